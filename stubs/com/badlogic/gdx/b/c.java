// Stand-in for libGDX's Sound (shrunk name c): reads its file; plays nothing but keeps the volume
// of its last play.
package com.badlogic.gdx.b;

public class c {
    public float volume;
    public int plays;

    public c(com.badlogic.gdx.c.a file) {
        file.readBytes();
    }

    /** Plays at a volume; returns the play's id. */
    public long a(float volume) {
        this.volume = volume;
        return ++plays;
    }
}
