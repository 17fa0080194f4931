// Stand-in for libGDX's MapLayer: a named layer and its objects.
package com.badlogic.gdx.maps;

import java.util.ArrayList;
import java.util.List;

public class MapLayer {
    final String name;
    final List<MapObject> objects = new ArrayList<>();

    public MapLayer(String name) {
        this.name = name;
    }

    /** The layer's objects. */
    public List<MapObject> c() {
        return objects;
    }
}
