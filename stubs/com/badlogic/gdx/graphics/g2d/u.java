// Stand-in for libGDX's PolygonSpriteBatch (shrunk name u), which the skeleton renderer draws
// with: a plain renderer that draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class u {
    public void a() {
    }

    public void b() {
    }

    public void a(float[] matrix) {
    }

    /** Dispose: nothing to free. */
    public void c() {
    }
}
