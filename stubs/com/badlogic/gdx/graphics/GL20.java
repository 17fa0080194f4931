// Stand-in for libGDX's GL20: a plain renderer, so clearing the screen draws nothing.
package com.badlogic.gdx.graphics;

public class GL20 {
    public static final int GL_DEPTH_BUFFER_BIT = 0x100;
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;

    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
    }
}
