// Stand-in for libGDX's Vector3 (shrunk name k): x in a, y in b, z in c.
package com.badlogic.gdx.math;

public class k {
    public float a;
    public float b;
    public float c;

    public k a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}
