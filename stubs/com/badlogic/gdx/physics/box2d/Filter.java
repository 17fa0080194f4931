// Stand-in for libGDX's Box2D Filter: collision category (a), mask (b) and group (c).
package com.badlogic.gdx.physics.box2d;

public class Filter {
    public short a = 0x0001;
    public short b = -1;
    public short c = 0;
}
