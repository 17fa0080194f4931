// Stand-in for libGDX's Music (shrunk name a): reads its file; plays nothing but keeps whether it
// is playing.
package com.badlogic.gdx.b;

public class a {
    boolean playing;

    public a(com.badlogic.gdx.c.a file) {
        file.readBytes();
    }

    /** Play. */
    public void a() {
        playing = true;
    }

    /** Stop. */
    public void b() {
        playing = false;
    }

    /** Pause. */
    public void d() {
        playing = false;
    }

    /** Is playing. */
    public boolean e() {
        return playing;
    }

    /** Loops the track. */
    public void f() {
    }

    public void a(float volume) {
    }
}
