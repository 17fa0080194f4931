// Stand-in for libGDX's Animation (shrunk name a): looping key frames, a tenth of a second each.
package com.badlogic.gdx.graphics.g2d;

public class a {
    private final ae[] frames;
    private final float frameDuration = 0.1f;

    public a(ae[] frames) {
        this.frames = frames;
    }

    /** The frame shown at a time, looping. */
    public ae a(float stateTime) {
        return frames[(int) (stateTime / frameDuration) % frames.length];
    }
}
