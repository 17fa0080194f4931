// Stand-in for libGDX's Box2D CircleShape: hands the circle on to jbox2d's CircleShape.
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
    public CircleShape() {
        super(new org.jbox2d.collision.shapes.CircleShape());
    }

    /** Sets the radius. */
    public void a(float radius) {
        shape.setRadius(radius);
    }
}
