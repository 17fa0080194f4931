// Stand-in for libGDX's OrthogonalTiledMapRenderer (shrunk name d.b.a.b): a plain renderer that
// draws nothing.
package com.badlogic.gdx.d.b.a;

import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.maps.tiled.TiledMap;

public class b {
    final TiledMap map;
    h view;

    public b(TiledMap map) {
        this.map = map;
    }

    public void a(h camera) {
        view = camera;
    }

    public void a() {
    }

    public void c() {
    }
}
