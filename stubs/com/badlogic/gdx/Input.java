// Stand-in for libGDX's Input: the input processor, whether a finger is down, and whether Back
// reaches the game.
package com.badlogic.gdx;

import java.util.HashSet;
import java.util.Set;

public class Input {
    private p processor;
    private boolean catchBack;
    private final Set<Integer> pointersDown = new HashSet<>();

    public void a(p processor) {
        this.processor = processor;
    }

    /** Back reaches the game instead of closing the app. */
    public void b() {
        catchBack = true;
    }

    /** A finger is down. */
    public boolean a() {
        return !pointersDown.isEmpty();
    }

    public p getProcessor() {
        return processor;
    }

    public boolean isCatchBack() {
        return catchBack;
    }

    public void setPointer(int pointer, boolean down) {
        if (down) {
            pointersDown.add(pointer);
        } else {
            pointersDown.remove(pointer);
        }
    }
}
