/*
 * Keeps a camera on the player yet inside a box from the origin to the setBounds limits, which are
 * zero until set; followAndClamp puts a at the player point, then clamps each axis.
 */
package com.lanbevio.game.core;

public final class BoundedCamera extends com.badlogic.gdx.graphics.h {
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public BoundedCamera() {
        this.setBounds(0.0F, 0.0F);
    }

    public final void setBounds(float maxX, float maxY) {
        this.minX = 0.0F;
        this.maxX = maxX;
        this.minY = 0.0F;
        this.maxY = maxY;
    }

    /**
     * With maxX 800 and j 480, a.a stays within 240 to 560; if maxX is under j, the upper clamp
     * runs last and wins, e.g. maxX 400 gives 160.
     */
    public final void followAndClamp(float playerX, float playerY) {
        this.a.a(playerX, playerY, 0.0F);
        if (this.a.a < this.minX + this.j / 2.0F) {
            this.a.a = this.minX + this.j / 2.0F;
        }

        if (this.a.a > this.maxX - this.j / 2.0F) {
            this.a.a = this.maxX - this.j / 2.0F;
        }

        if (this.a.b < this.minY + this.k / 2.0F) {
            this.a.b = this.minY + this.k / 2.0F;
        }

        if (this.a.b > this.maxY - this.k / 2.0F) {
            this.a.b = this.maxY - this.k / 2.0F;
        }

    }
}
