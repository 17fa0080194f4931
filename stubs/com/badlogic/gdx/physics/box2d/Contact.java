// Stand-in for libGDX's Box2D Contact: gives the two stand-in fixtures of a jbox2d contact.
package com.badlogic.gdx.physics.box2d;

public class Contact {
    private final org.jbox2d.dynamics.contacts.Contact contact;

    Contact(org.jbox2d.dynamics.contacts.Contact contact) {
        this.contact = contact;
    }

    /** Fixture A, the stand-in held in the jbox2d fixture's user data. */
    public Fixture b() {
        return (Fixture) contact.getFixtureA().getUserData();
    }

    /** Fixture B, the stand-in held in the jbox2d fixture's user data. */
    public Fixture c() {
        return (Fixture) contact.getFixtureB().getUserData();
    }
}
