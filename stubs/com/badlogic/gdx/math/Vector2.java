// Stand-in for libGDX's Vector2 under its long name: the same class as j.
package com.badlogic.gdx.math;

public class Vector2 extends j {
    public Vector2() {
    }

    public Vector2(float x, float y) {
        super(x, y);
    }
}
