/*
 * Draws one row of a repeated texture region whose shift is computed from scrollX, scrollY, scale
 * and the camera's fields. The constructor sizes the row from a fixed 800 width; render works out
 * the shift and draws the columns of tiles from it.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;

public final class TiledBackground {
    private ae tileRegion;
    float tileWidth;
    private int rows;
    private int columns;
    private float scrollX;
    private float scrollY;
    private float drawWidth;
    private float drawHeight;
    private com.badlogic.gdx.graphics.h camera;
    private float scale;


    public TiledBackground(ae textureRegion, com.badlogic.gdx.graphics.h camera, float scale, float h) {
        this.tileRegion = textureRegion;
        this.camera = camera;
        this.scale = scale;
        // One extra column covers the gap left when the row is shifted; with a 256-pixel tile, 800
        // / 256 rounded up, + 1 = 5 columns.
        this.columns = (800 + textureRegion.m() - 1) / textureRegion.m() + 1;
        this.rows = 1;
        this.drawWidth = textureRegion.m();
        this.drawHeight = h;
        this.tileWidth = this.tileRegion.m();
    }

    public final void render(w spriteBatch) {
        // Java % keeps the sign of its left operand, so the shift lies within one tile width
        // either side of zero; with a 256 tile, 300 gives 44.
        float offsetX = (this.scrollX + this.camera.j / 2.0F - this.camera.a.a) * this.scale % this.tileWidth;
        float offsetY = (this.scrollY + this.camera.k / 2.0F - this.camera.a.b) * this.scale % this.tileRegion.n();
        spriteBatch.a();
        // A positive shift leaves a gap at the left, so drawing starts one tile earlier: at 44 the
        // first tile lands at -212.
        int startColumn = offsetX > 0.0F ? -1 : 0;
        int startRow = offsetY > 0.0F ? -1 : 0;

        for(int i = 0; i < this.rows; ++i) {
            for(int j = 0; j < this.columns; ++j) {
                spriteBatch.a(this.tileRegion, offsetX + (j + startColumn) * this.tileRegion.m(), offsetY + (i + startRow) * this.tileRegion.n(), this.drawWidth, this.drawHeight);
            }
        }

        spriteBatch.b();
    }

    /**
     * After this, render must not be called.
     */
    public final void dispose() {
        this.tileRegion = null;
    }
}
