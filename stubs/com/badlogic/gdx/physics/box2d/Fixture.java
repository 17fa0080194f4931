// Stand-in for libGDX's Box2D Fixture: keeps the game's tag and its Body; jbox2d's fixture does the physics.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
    private final Body body;
    private Object userData;

    Fixture(Body body, org.jbox2d.dynamics.Fixture fixture) {
        this.body = body;
        // The jbox2d fixture points back at this stand-in, so contacts can find it.
        fixture.setUserData(this);
    }

    /** Sets the user data (the game's tag strings such as "foot" or "spike"). */
    public void a(Object userData) {
        this.userData = userData;
    }

    /** The user data. */
    public Object e() {
        return userData;
    }

    /** The body this fixture is attached to. */
    public Body d() {
        return body;
    }
}
