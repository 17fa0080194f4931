// Stand-in for the Spine runtime's TrackEntry (shrunk name x): an animation playing on the track, with its time.
package com.a.a;

public final class x {
    final y animation;
    final boolean loop;
    float time;
    boolean completed;

    x(y animation, boolean loop) {
        this.animation = animation;
        this.loop = loop;
    }

    /** The animation. */
    public y a() {
        return animation;
    }
}
