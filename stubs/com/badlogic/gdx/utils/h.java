// Stand-in for libGDX's Disposable (shrunk name h).
package com.badlogic.gdx.utils;

public interface h {
    void c();
}
