// Stand-in for libGDX's Box2D Transform: reads the angle of a jbox2d body's transform.
package com.badlogic.gdx.physics.box2d;

public class Transform {
    private final org.jbox2d.common.Transform transform;

    Transform(org.jbox2d.common.Transform transform) {
        this.transform = transform;
    }

    /** The rotation angle in radians. */
    public float b() {
        return (float) Math.atan2(transform.q.s, transform.q.c);
    }
}
