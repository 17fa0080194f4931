// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one
// handles it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class InputMultiplexer implements p {
    private final List<p> processors = new ArrayList<>();

    /** Adds a processor. */
    public void a(p processor) {
        processors.add(processor);
    }

    @Override
    public boolean a(int keycode) {
        // The list is walked directly, unlike libGDX, which walks a snapshot of its processors, so
        // a processor added or removed here during dispatch makes the loop throw.
        for (p processor : processors) {
            if (processor.a(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean b(int keycode) {
        for (p processor : processors) {
            if (processor.b(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(char character) {
        for (p processor : processors) {
            if (processor.a(character)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        for (p processor : processors) {
            if (processor.a(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        for (p processor : processors) {
            if (processor.b(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        for (p processor : processors) {
            if (processor.a(screenX, screenY, pointer)) {
                return true;
            }
        }
        return false;
    }
}
