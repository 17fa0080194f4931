// Stand-in for libGDX's Box2D ContactListener (shrunk name f): told when two fixtures begin and end touching.
package com.badlogic.gdx.physics.box2d;

public interface f {
    /** Two fixtures began touching. */
    void a(Contact contact);

    /** Two fixtures stopped touching. */
    void b(Contact contact);
}
