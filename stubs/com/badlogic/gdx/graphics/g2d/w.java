// Stand-in for libGDX's SpriteBatch (shrunk name w): a plain renderer that draws nothing but keeps
// the begin/end rule of the real one.
package com.badlogic.gdx.graphics.g2d;

public class w {
    boolean drawing;
    float[] projection;
    float red = 1, green = 1, blue = 1;

    public void a() {
        if (drawing) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        drawing = true;
    }

    public void b() {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        drawing = false;
    }

    public void a(float[] matrix) {
        projection = matrix;
    }

    public void a(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    public void a(ae region, float x, float y, float width, float height) {
        check(region);
    }

    public void a(ae region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        check(region);
    }

    void check(ae region) {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        region.m();
    }
}
