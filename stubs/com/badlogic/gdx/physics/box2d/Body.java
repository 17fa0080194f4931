// Stand-in for libGDX's Box2D Body: hands the physics on to jbox2d.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import org.jbox2d.common.Vec2;

public class Body {
    final org.jbox2d.dynamics.Body body;
    /** Set once the world has destroyed the body, so a second destroy does nothing. */
    boolean destroyed;
    private final Array<Fixture> fixtures = new Array<Fixture>();
    private final Transform transform;
    private final Vector2 position = new Vector2();
    private final Vector2 worldCenter = new Vector2();
    private final Vector2 linearVelocity = new Vector2();
    private Object userData;

    Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
        body.setUserData(this);
        transform = new Transform(body.getTransform());
    }

    /** Sets the gravity scale. */
    public void a(float scale) {
        body.setGravityScale(scale);
    }

    /** Sets the linear velocity. */
    public void b(float vx, float vy) {
        body.setLinearVelocity(new Vec2(vx, vy));
    }

    /** Applies an upward linear impulse at a world point, waking the body. */
    public void a(float impulse, float px, float py) {
        body.applyLinearImpulse(new Vec2(0, impulse), new Vec2(px, py));
    }

    /** Moves the body's origin to (x, y), keeping its angle. */
    public void a(float x, float y) {
        body.setTransform(new Vec2(x, y), body.getAngle());
    }

    /** The position of the body's origin; the same vector is reused by every call. */
    public Vector2 b() {
        Vec2 p = body.getPosition();
        return position.a(p.x, p.y);
    }

    /** The world position of the centre of mass; the same vector is reused by every call. */
    public Vector2 c() {
        Vec2 p = body.getWorldCenter();
        return worldCenter.a(p.x, p.y);
    }

    /** The linear velocity; the same vector is reused by every call. */
    public Vector2 d() {
        Vec2 v = body.getLinearVelocity();
        return linearVelocity.a(v.x, v.y);
    }

    /** The transform, whose b() gives the angle. */
    public Transform a() {
        return transform;
    }

    /** A fresh copy of the mass data, the mass in its field a. */
    public MassData e() {
        // Each call returns a new MassData, unlike libGDX, which refills and returns one reused
        // object; only the mass is copied out of jbox2d's data.
        MassData mass = new MassData();
        body.getMassData(mass.data);
        mass.a = mass.data.mass;
        return mass;
    }

    /** Sets the mass data: the mass from field a, the centre and inertia as they were read. */
    public void a(MassData mass) {
        mass.data.mass = mass.a;
        body.setMassData(mass.data);
    }

    /** Sets the user data. */
    public void a(Object userData) {
        this.userData = userData;
    }

    /** The user data. */
    public Object l() {
        return userData;
    }

    /** Makes a fixture from the definition and attaches it. */
    public Fixture a(FixtureDef def) {
        org.jbox2d.dynamics.FixtureDef jdef = new org.jbox2d.dynamics.FixtureDef();
        jdef.shape = def.a.shape;
        jdef.friction = def.b;
        jdef.density = def.d;
        jdef.isSensor = def.e;
        jdef.filter.categoryBits = def.f.a & 0xFFFF;
        jdef.filter.maskBits = def.f.b & 0xFFFF;
        Fixture fixture = new Fixture(this, body.createFixture(jdef));
        fixtures.a(fixture);
        return fixture;
    }

    /** The fixtures, in the order they were attached. */
    public Array<Fixture> j() {
        return fixtures;
    }

    /** Deactivates the body: it stops colliding, and its touching contacts end. */
    public void h() {
        body.setActive(false);
    }
}
