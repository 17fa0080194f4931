// Stand-in for libGDX's TiledMapTileLayer.Cell (shrunk name d.b.f): a cell and its tile's id.
package com.badlogic.gdx.d.b;

public class f {
    private final Integer tile;

    public f(int tile) {
        this.tile = tile;
    }

    /** The cell's tile (its global id). */
    public Integer a() {
        return tile;
    }
}
