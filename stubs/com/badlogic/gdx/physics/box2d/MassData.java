// Stand-in for libGDX's Box2D MassData: the mass in a; centre and inertia stay in the jbox2d MassData inside.
package com.badlogic.gdx.physics.box2d;

public class MassData {
    /** The mass. */
    public float a;
    final org.jbox2d.collision.shapes.MassData data = new org.jbox2d.collision.shapes.MassData();

    MassData() {
    }
}
