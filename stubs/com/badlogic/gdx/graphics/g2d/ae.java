// Stand-in for libGDX's TextureRegion (shrunk name ae): a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class ae {
    n texture;
    int x;
    int y;
    int width;
    int height;

    public ae(n texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public ae(ae region) {
        this(region.texture, region.x, region.y, region.width, region.height);
    }

    /** Region width in pixels. */
    public int m() {
        return width;
    }

    /** Region height in pixels. */
    public int n() {
        return height;
    }

    public n h() {
        return texture;
    }
}
