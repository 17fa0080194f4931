// Stand-in for libGDX's Box2D BodyDef: its fields are copied into a jbox2d BodyDef when a body is made.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
    public enum BodyType {
        StaticBody, DynamicBody
    }

    /** The body type. */
    public BodyType a = BodyType.StaticBody;
    /** The position. */
    public final Vector2 b_3 = new Vector2();
    /** The linear velocity. */
    public final Vector2 d = new Vector2();
    /** Whether the rotation is fixed. */
    public boolean j = false;
}
