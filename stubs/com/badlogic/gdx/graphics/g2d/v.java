// Stand-in for libGDX's Sprite (shrunk name v): a region with a size; draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class v extends ae {
    float drawWidth;
    float drawHeight;

    public v(ae region) {
        super(region);
        drawWidth = region.m();
        drawHeight = region.n();
    }

    public void a(float width, float height) {
        drawWidth = width;
        drawHeight = height;
    }

    public void a(w batch) {
        // Always at the origin; this sprite keeps no position.
        batch.a(this, 0, 0, drawWidth, drawHeight);
    }
}
