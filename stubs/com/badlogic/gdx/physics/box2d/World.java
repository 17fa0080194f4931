// Stand-in for libGDX's Box2D World: hands the physics on to jbox2d.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class World {
    private final org.jbox2d.dynamics.World world;

    public World(Vector2 gravity) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
        world.setAllowSleep(true);
    }

    /** Sets the contact listener. */
    public void a(final f listener) {
        world.setContactListener(listener == null ? null : new ContactListener() {
            @Override
            public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
                // Each callback gets a new Contact, unlike libGDX, which passes the same reused
                // Contact object every time.
                listener.a(new Contact(contact));
            }

            @Override
            public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
                listener.b(new Contact(contact));
            }

            @Override
            public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold oldManifold) {
            }

            @Override
            public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, ContactImpulse impulse) {
            }
        });
    }

    /** Makes a body from the definition. */
    public Body a(BodyDef def) {
        org.jbox2d.dynamics.BodyDef jdef = new org.jbox2d.dynamics.BodyDef();
        switch (def.a) {
            case DynamicBody:
                jdef.type = BodyType.DYNAMIC;
                break;
            default:
                jdef.type = BodyType.STATIC;
                break;
        }
        jdef.position.set(def.b_3.d, def.b_3.e);
        jdef.linearVelocity.set(def.d.d, def.d.e);
        jdef.fixedRotation = def.j;
        return new Body(world.createBody(jdef));
    }

    /** Destroys a body; its touching contacts end first. Destroying it again does nothing. */
    public void a(Body body) {
        if (body.destroyed) {
            return;
        }
        body.destroyed = true;
        world.destroyBody(body.body);
    }

    /** Steps the world by 1/60 s with 8 velocity and 3 position iterations. */
    public void a() {
        world.step(1 / 60f, 8, 3);
    }

    /** Disposes the world: it stops reporting contacts. */
    public void c() {
        world.setContactListener(null);
    }
}
