package com.lanbevio.game.core;

import com.badlogic.gdx.n;

/**
 * Feeds platform input events into InputState; every handler returns true, marking the event as
 * handled.
 */
public final class InputHandler extends n {
    // Pointer dragged
    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        // A drag also marks touching and takes over touchPointer, so the last moved finger is the
        // one whose release counts.
        InputState.touchX = screenX;
        InputState.touchY = screenY;
        InputState.touching = true;
        InputState.touchPointer = pointer;
        return true;
    }

    // Pointer down
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        InputState.touchX = screenX;
        InputState.touchY = screenY;
        InputState.touching = true;
        // store pointer id so we know which finger moved up later
        InputState.touchPointer = pointer;
        return true;
    }

    // Pointer up
    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        // Only the pointer that went down releases the touch
        if (InputState.touchPointer == pointer) {
            InputState.touchX = screenX;
            InputState.touchY = screenY;
            InputState.touching = false;
        }
        return true;
    }

    // Key down
    @Override
    public boolean a(int keycode) {
        // Keycodes 62, 52, 131 and 4 are mapped as the inline comments name them; index 0 and 1
        // match InputState.keysDown.
        if (keycode == 62) { // space
            InputState.setKeyState(0, true);
        }
        if (keycode == 52) { // X
            InputState.setKeyState(1, true);
        }
        if (keycode == 131 || keycode == 4) { // escape or back
            InputState.backHeld = true;
        }
        return true;
    }

    // Key up
    @Override
    public boolean b(int keycode) {
        if (keycode == 62) { // space
            InputState.setKeyState(0, false);
        }
        if (keycode == 52) { // X
            InputState.setKeyState(1, false);
        }
        if (keycode == 131 || keycode == 4) { // escape or back
            InputState.backHeld = false;
        }
        return true;
    }
}
