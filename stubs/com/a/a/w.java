// Stand-in for the Spine runtime's Skin (shrunk name w): a name and its attachments' atlas regions.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.z;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w {
    final String name;
    /** Regions by "slot/attachment". */
    final Map<String, z> regions = new LinkedHashMap<>();

    w(String name) {
        this.name = name;
    }
}
