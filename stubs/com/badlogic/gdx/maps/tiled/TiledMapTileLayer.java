// Stand-in for libGDX's TiledMapTileLayer: cells with row 0 at the bottom.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.d.b.f;
import com.badlogic.gdx.maps.MapLayer;

public class TiledMapTileLayer extends MapLayer {
    private final f[][] cells;
    private final float tileWidth;

    public TiledMapTileLayer(String name, int width, int height, float tileWidth) {
        super(name);
        cells = new f[width][height];
        this.tileWidth = tileWidth;
    }

    void set(int x, int y, f cell) {
        cells[x][y] = cell;
    }

    /** Width in tiles. */
    public int f() {
        return cells.length;
    }

    /** Height in tiles. */
    public int g() {
        // A layer zero tiles wide throws here; libGDX's keeps its height.
        return cells[0].length;
    }

    /** Tile width in pixels. */
    public float h() {
        return tileWidth;
    }

    /** The cell at a column and row (row 0 at the bottom), or null. */
    public f a(int x, int y) {
        return x < 0 || y < 0 || x >= f() || y >= g() ? null : cells[x][y];
    }
}
