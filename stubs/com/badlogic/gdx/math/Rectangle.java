// Stand-in for libGDX's Rectangle: x in a, y in b, width in c, height in d.
package com.badlogic.gdx.math;

public class Rectangle {
    public float a;
    public float b;
    public float c;
    public float d;

    public Rectangle(float x, float y, float width, float height) {
        a = x;
        b = y;
        c = width;
        d = height;
    }
}
