// Stand-in for libGDX's BitmapFont: loads its font file (a TrueType font here); draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapFont {
    final ae region = new ae(new n(), 0, 0, 256, 256);

    public BitmapFont(com.badlogic.gdx.c.a file, boolean flip) {
        try (InputStream in = file.read()) {
            // The parsed font is thrown away; libGDX would read a BMFont file and keep its glyphs.
            Font.createFont(Font.TRUETYPE_FONT, in);
        } catch (IOException | FontFormatException e) {
            throw new RuntimeException("No font from " + file.path(), e);
        }
    }

    public void a(float x, float y) {
    }

    public void a(float scale) {
    }

    public void a(float r, float g, float b, float a) {
    }

    public ae a() {
        return region;
    }

    public void c() {
    }

    public void a(w batch, CharSequence text, float x, float y) {
    }
}
