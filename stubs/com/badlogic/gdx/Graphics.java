// Stand-in for libGDX's Graphics: the screen's size in pixels, the frame time and the GL module.
package com.badlogic.gdx;

import android.view.View;

import com.badlogic.gdx.graphics.GL20;

public class Graphics {
    private final View view;
    private final GL20 gl;
    float deltaTime;

    public Graphics(View view, GL20 gl) {
        this.view = view;
        this.gl = gl;
    }

    public GL20 a() {
        return gl;
    }

    /** Screen width in pixels. */
    public int b() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public int c() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** Seconds since the last frame. */
    public float d() {
        return deltaTime;
    }

    public void setDeltaTime(float deltaTime) {
        this.deltaTime = deltaTime;
    }
}
