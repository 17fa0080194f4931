// Stand-in for libGDX's BitmapFont under its shrunk name e: the same class as BitmapFont.
package com.badlogic.gdx.graphics.g2d;

public class e extends BitmapFont {
    public e(com.badlogic.gdx.c.a file, boolean flip) {
        super(file, flip);
    }
}
