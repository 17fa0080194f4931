// Stand-in for libGDX's TextureAtlas.AtlasRegion (shrunk name z): a named region of an atlas page.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class z extends ae {
    z(n texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }
}
