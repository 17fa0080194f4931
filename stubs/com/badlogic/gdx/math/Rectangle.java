// Stand-in for libGDX's Rectangle: x in a, y in b.
package com.badlogic.gdx.math;

public class Rectangle {
    public float a;
    public float b;

    public Rectangle(float x, float y) {
        a = x;
        b = y;
    }
}
