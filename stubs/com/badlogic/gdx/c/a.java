// Stand-in for libGDX's FileHandle (shrunk name c.a): a file of the app's assets, read through
// the activity's AssetManager.
package com.badlogic.gdx.c;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class a {
    private final AssetManager assets;
    private final String path;

    public a(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public String path() {
        return path;
    }

    /** Opens the file; a missing file fails. */
    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new RuntimeException("No asset " + path, e);
        }
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Could not read asset " + path, e);
        }
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** A file beside this one, as a page image named in an atlas. */
    public a sibling(String name) {
        int slash = path.lastIndexOf('/');
        return new a(assets, slash < 0 ? name : path.substring(0, slash + 1) + name);
    }
}
