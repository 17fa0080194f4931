// Stand-in for libGDX's Texture (shrunk name n): reads its image file's size; draws nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.c.a;

import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

public class n {
    public final int width;
    public final int height;
    p minFilter = p.Nearest;
    p magFilter = p.Nearest;

    /** Loads the image; a missing or unreadable file fails as on a phone. */
    public n(a file) {
        try (InputStream in = file.read()) {
            BufferedImage image = ImageIO.read(in);
            if (image == null) {
                throw new RuntimeException("Couldn't load file: " + file.path());
            }
            width = image.getWidth();
            height = image.getHeight();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + file.path(), e);
        }
    }

    /** A texture made in memory, as a font's glyph page. */
    public n(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void a(p min, p mag) {
        minFilter = min;
        magFilter = mag;
    }

    public void c() {
    }
}
