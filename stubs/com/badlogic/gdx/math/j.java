// Stand-in for libGDX's Vector2 (shrunk name j): a 2D vector with x in d and y in e.
package com.badlogic.gdx.math;

public class j {
    public float d;
    public float e;

    public j() {
    }

    public j(float x, float y) {
        d = x;
        e = y;
    }

    public j a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
