// Stand-in for libGDX's Music (shrunk name a): reads its file; plays nothing but keeps its state
// (playing, volume, looping).
package com.badlogic.gdx.b;

public class a {
    boolean playing;
    boolean looping;
    float volume = 1;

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
        looping = true;
    }

    public void a(float volume) {
        this.volume = volume;
    }
}
