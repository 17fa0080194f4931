// Stand-in for libGDX's Texture (shrunk name n): reads its image file; draws nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.c.a;

import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class n {
    /** Reads the image; a missing or unreadable file fails. */
    public n(a file) {
        try (InputStream in = file.read()) {
            if (ImageIO.read(in) == null) {
                throw new RuntimeException("Not an image: " + file.path());
            }
        } catch (IOException e) {
            throw new RuntimeException("No texture from " + file.path(), e);
        }
    }

    /** A texture made in memory, as a font's glyph page. */
    public n() {
    }

    public void a(p min, p mag) {
    }

    public void c() {
    }
}
