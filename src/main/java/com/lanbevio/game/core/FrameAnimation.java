/*
 * Steps through an array of frames at a fixed time per frame; setFrames must run first, since it
 * supplies the array and restarts the clock, index and loop count.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.g2d.ae;

public final class FrameAnimation {
    private ae[] frames;
    private float frameDuration;
    private float elapsed;
    private int frameIndex;
    private int loops;

    public final void setFrames(ae[] frames, float frameDuration) {
        this.frames = frames;
        this.elapsed = 0;
        this.frameIndex = 0;
        this.loops = 0;
        this.frameDuration = frameDuration;
    }

    /**
     * Leftover time carries over: at 0.1 per frame, a 0.25 step advances two frames and keeps
     * 0.05. A duration of zero or less freezes the current frame.
     */
    public final void update(float deltaTime) {
        if (!(frameDuration <= 0)) {
            elapsed += deltaTime;

            while(elapsed >= frameDuration) {
                elapsed -= frameDuration;
                ++frameIndex;
                if (frameIndex == frames.length) {
                    frameIndex = 0;
                    ++loops;
                }
            }
            return;
        }
    }

    public final ae getKeyFrame() {
        return frames[frameIndex];
    }
}
