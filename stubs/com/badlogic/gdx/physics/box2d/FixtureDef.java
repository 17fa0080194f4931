// Stand-in for libGDX's Box2D FixtureDef: its fields are copied into a jbox2d FixtureDef when a fixture is made.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
    /** The shape. */
    public Shape a;
    /** Friction. */
    public float b = 0.2f;
    /** Density. */
    public float d = 0;
    /** Whether it is a sensor. */
    public boolean e = false;
    /** Collision filter. */
    public final Filter f = new Filter();
}
