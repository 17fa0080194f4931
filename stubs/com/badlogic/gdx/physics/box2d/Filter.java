// Stand-in for libGDX's Box2D Filter: collision category (a) and mask (b).
package com.badlogic.gdx.physics.box2d;

public class Filter {
    public short a = 0x0001;
    public short b = -1;
}
