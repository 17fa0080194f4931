// Stand-in for libGDX's SpriteBatch (shrunk name w): a plain renderer that draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class w {
    public void a() {
    }

    public void b() {
    }

    public void a(float[] matrix) {
    }

    public void a(float r, float g, float b) {
    }

    public void a(ae region, float x, float y, float width, float height) {
    }

    public void a(ae region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
    }

    /** Dispose: nothing to free. */
    public void c() {
    }
}
