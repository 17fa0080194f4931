// Stand-in for libGDX's Vector3 (shrunk name k): x in a, y in b; z is not kept.
package com.badlogic.gdx.math;

public class k {
    public float a;
    public float b;

    public k a(float x, float y, float z) {
        a = x;
        b = y;
        return this;
    }
}
