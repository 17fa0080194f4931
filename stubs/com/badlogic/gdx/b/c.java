// Stand-in for libGDX's Sound (shrunk name c): reads its file; plays nothing but counts its plays.
package com.badlogic.gdx.b;

public class c {
    public int plays;

    public c(com.badlogic.gdx.c.a file) {
        file.readBytes();
    }

    /** Plays at a volume; returns the play's id. */
    public long a(float volume) {
        // The volume is ignored; ids count up from 1.
        return ++plays;
    }
}
