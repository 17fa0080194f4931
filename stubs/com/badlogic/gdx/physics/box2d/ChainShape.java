// Stand-in for libGDX's Box2D ChainShape: hands the chain on to jbox2d's ChainShape.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class ChainShape extends Shape {
    public ChainShape() {
        super(new org.jbox2d.collision.shapes.ChainShape());
    }

    /** Makes an open chain through the vertices, in order. */
    public void a(Vector2[] vertices) {
        Vec2[] points = new Vec2[vertices.length];
        for (int i = 0; i < vertices.length; i++) {
            points[i] = new Vec2(vertices[i].d, vertices[i].e);
        }
        ((org.jbox2d.collision.shapes.ChainShape) shape).createChain(points, points.length);
    }
}
