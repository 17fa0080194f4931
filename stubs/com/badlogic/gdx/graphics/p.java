// Stand-in for libGDX's Texture.TextureFilter (shrunk name p).
package com.badlogic.gdx.graphics;

public enum p {
    /**
     * Only two of libGDX's filters; the mipmap ones are absent.
     */
    Nearest, Linear
}
