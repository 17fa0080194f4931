// Stand-in for libGDX's Application: what the game asks of the running app.
package com.badlogic.gdx;

public interface Application {
    /** The preferences file of that name. */
    r a(String name);

    /** Ends the app. */
    void d();
}
