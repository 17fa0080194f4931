// Stand-in for libGDX's OrthographicCamera (shrunk name h): position in a, viewport size in j and
// k; the combined matrix f is handed to renderers that draw nothing, so it is not computed.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.k;

public class h {
    public final k a = new k();
    public float j;
    public float k;
    public final float[] f = new float[16];

    /** Sets the viewport size and centres the camera on it. */
    public void a(float width, float height) {
        j = width;
        k = height;
        a.a(width / 2, height / 2, 0);
    }

    /** Update: nothing to recompute. */
    public void a() {
    }

    /** Turns a screen pixel (y down) into world coordinates (y up), using the screen size. */
    public void a(k screen) {
        float width = Gdx.b.b();
        float height = Gdx.b.c();
        screen.a(a.a - j / 2 + screen.a / width * j, a.b - k / 2 + (height - screen.b) / height * k, 0);
    }
}
