// Stand-in for libGDX's TextureAtlas (shrunk name x): reads libGDX's text atlas format, loads each
// page image and gives each named region.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

import java.util.HashMap;
import java.util.Map;

public class x {
    private final Map<String, z> regions = new HashMap<>();

    public x() {
    }

    public x(com.badlogic.gdx.c.a file) {
        n page = null;
        String region = null;
        int[] xy = null;
        boolean newPage = true;
        for (String line : file.readString().split("\r?\n")) {
            if (line.trim().isEmpty()) {
                newPage = true;
            } else if (newPage) {
                page = new n(file.sibling(line.trim()));
                newPage = false;
            } else if (!line.contains(":")) {
                region = line.trim();
            } else if (Character.isWhitespace(line.charAt(0)) && region != null) {
                String key = line.substring(0, line.indexOf(':')).trim();
                String[] value = line.substring(line.indexOf(':') + 1).split(",");
                // Reads only xy and size; rotate, offsets and index are ignored, unlike libGDX.
                if (key.equals("xy")) {
                    xy = new int[] {Integer.parseInt(value[0].trim()), Integer.parseInt(value[1].trim())};
                } else if (key.equals("size")) {
                    regions.put(region, new z(page, xy[0], xy[1],
                            Integer.parseInt(value[0].trim()), Integer.parseInt(value[1].trim())));
                }
            }
        }
    }

    /** The named region, or null when the atlas has none by that name. */
    public z a(String name) {
        return regions.get(name);
    }

    public void c() {
    }
}
