// Stand-in for the Spine runtime's AnimationState (shrunk name o): one track of entries, timed, with completion events.
package com.a.a;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class o {
    private final t data;
    private final List<q> listeners = new ArrayList<>();
    private final ArrayDeque<x> queue = new ArrayDeque<>();
    private x current;
    private float timeScale = 1;

    public o(t data) {
        this.data = data;
    }

    /** Clears the track. */
    public void a() {
        current = null;
        queue.clear();
    }

    /** Queues the animation on track 0: it starts at once on an empty track, else after the entries before it complete. */
    public void a(String name, boolean loop) {
        y animation = data.data.e(name);
        if (animation == null) {
            throw new IllegalArgumentException("No animation named " + name);
        }
        x entry = new x(animation, loop);
        if (current == null) {
            current = entry;
        } else {
            queue.add(entry);
        }
    }

    /** Sets the time scale. */
    public void b(float timeScale) {
        this.timeScale = timeScale;
    }

    /** Advances the current entry and tells the listeners each time it completes. */
    public void a(float delta) {
        x entry = current;
        if (entry == null) {
            return;
        }
        float last = entry.time;
        entry.time += delta * timeScale;
        float duration = entry.animation.duration;
        int completions;
        if (entry.loop && duration > 0) {
            completions = (int) (entry.time / duration) - (int) (last / duration);
        } else {
            completions = !entry.completed && entry.time >= duration ? 1 : 0;
        }
        if (completions > 0) {
            entry.completed = true;
            List<q> told = new ArrayList<>(listeners);
            for (int i = 0; i < completions; i++) {
                for (q listener : told) {
                    listener.a(entry);
                }
            }
        }
        if (current == entry && entry.completed && !queue.isEmpty()) {
            current = queue.poll();
        }
    }

    /** Applies the pose to the skeleton: plain, nothing. */
    public void a(ab skeleton) {
    }

    /** Adds a listener. */
    public void a(q listener) {
        listeners.add(listener);
    }
}
