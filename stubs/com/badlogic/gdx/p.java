// Stand-in for libGDX's InputProcessor (shrunk name p).
package com.badlogic.gdx;

public interface p {
    /** Key down. */
    boolean a(int keycode);

    /** Key up. */
    boolean b(int keycode);

    /** Key typed. */
    boolean a(char character);

    /** Pointer down. */
    boolean a(int screenX, int screenY, int pointer, int button);

    /** Pointer up. */
    boolean b(int screenX, int screenY, int pointer, int button);

    /** Pointer dragged. */
    boolean a(int screenX, int screenY, int pointer);
}
