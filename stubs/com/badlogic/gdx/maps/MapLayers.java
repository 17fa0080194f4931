// Stand-in for libGDX's MapLayers: a map's layers by name.
package com.badlogic.gdx.maps;

import java.util.ArrayList;
import java.util.List;

public class MapLayers {
    final List<MapLayer> layers = new ArrayList<>();

    public void add(MapLayer layer) {
        layers.add(layer);
    }

    /** The layer of that name, or null. */
    public MapLayer a(String name) {
        for (MapLayer layer : layers) {
            if (layer.name.equals(name)) {
                return layer;
            }
        }
        return null;
    }
}
