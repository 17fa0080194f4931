// Stand-in for libGDX's BitmapFont: loads its font file (a TrueType font here), keeps scale and
// colour; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapFont {
    final Font font;
    final ae region = new ae(new n(256, 256), 0, 0, 256, 256);
    float scaleX = 1, scaleY = 1;
    float red = 1, green = 1, blue = 1, alpha = 1;

    public BitmapFont(com.badlogic.gdx.c.a file, boolean flip) {
        try (InputStream in = file.read()) {
            font = Font.createFont(Font.TRUETYPE_FONT, in);
        } catch (IOException | FontFormatException e) {
            throw new RuntimeException("Error loading font file: " + file.path(), e);
        }
    }

    public void a(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public void a(float scale) {
        a(scale, scale);
    }

    public void a(float r, float g, float b, float a) {
        red = r;
        green = g;
        blue = b;
        alpha = a;
    }

    public ae a() {
        return region;
    }

    public void c() {
    }

    public void a(w batch, CharSequence text, float x, float y) {
        batch.check(region);
    }
}
