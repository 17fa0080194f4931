// Stand-in for libGDX's Box2DDebugRenderer: a plain renderer that draws nothing.
package com.badlogic.gdx.physics.box2d;

public class Box2DDebugRenderer {
    public Box2DDebugRenderer() {
    }

    /** Renders the world with the camera's combined matrix: draws nothing. */
    public void a(World world, float[] matrix) {
    }
}
