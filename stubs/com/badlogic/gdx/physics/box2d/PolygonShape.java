// Stand-in for libGDX's Box2D PolygonShape: hands the box on to jbox2d's PolygonShape.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
    public PolygonShape() {
        super(new org.jbox2d.collision.shapes.PolygonShape());
    }

    /** A box with half-width hx and half-height hy about the origin. */
    public void a(float hx, float hy) {
        ((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(hx, hy);
    }

    /** A box with half-width hx and half-height hy about a centre, unrotated. */
    public void a(float hx, float hy, Vector2 center) {
        ((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(hx, hy, new Vec2(center.d, center.e), 0);
    }
}
