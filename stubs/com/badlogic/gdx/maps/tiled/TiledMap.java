// Stand-in for libGDX's TiledMap.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapProperties;

public class TiledMap {
    final MapLayers layers = new MapLayers();
    final MapProperties properties = new MapProperties();

    public MapLayers a() {
        return layers;
    }

    public MapProperties b() {
        return properties;
    }

    /**
     * Frees nothing here, unlike libGDX, which disposes the map's tileset textures.
     */
    public void c() {
    }
}
