// Stand-in for libGDX's Vector2: a 2D vector with x in d and y in e.
package com.badlogic.gdx.math;

public class Vector2 {
    public float d;
    public float e;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        d = x;
        e = y;
    }

    public Vector2 a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
