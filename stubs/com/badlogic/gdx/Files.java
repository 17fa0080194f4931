// Stand-in for libGDX's Files: internal files are the app's assets.
package com.badlogic.gdx;

import android.content.res.AssetManager;

public class Files {
    private final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** An internal file. */
    public com.badlogic.gdx.c.a b(String path) {
        return new com.badlogic.gdx.c.a(assets, path);
    }
}
