// Stand-in for libGDX's Box2D Shape: wraps a jbox2d shape, which fixtures copy when they are made.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    final org.jbox2d.collision.shapes.Shape shape;

    Shape(org.jbox2d.collision.shapes.Shape shape) {
        this.shape = shape;
    }

    /** Disposes the shape; a jbox2d shape holds no native memory, so nothing needs freeing. */
    public void c() {
    }
}
