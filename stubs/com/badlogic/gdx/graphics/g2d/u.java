// Stand-in for libGDX's PolygonSpriteBatch (shrunk name u), which the skeleton renderer draws
// with: a plain renderer that draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class u {
    boolean drawing;
    float[] projection;

    public void a() {
        if (drawing) {
            throw new IllegalStateException("PolygonSpriteBatch.end must be called before begin.");
        }
        drawing = true;
    }

    public void b() {
        if (!drawing) {
            throw new IllegalStateException("PolygonSpriteBatch.begin must be called before end.");
        }
        drawing = false;
    }

    public void a(float[] matrix) {
        projection = matrix;
    }
}
