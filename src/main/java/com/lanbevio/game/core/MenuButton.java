/*
 * A tappable button over a rectangle centred on centerX and centerY: each update loads the touch
 * point into position, hands it to camera.a and tests position against that rectangle. Lifting a
 * touch inside plays the click sound and latches triggered, which stays set until clearTrigger, so
 * the owner polls isTriggered after update. While held inside, the button either swaps to
 * hoverTexture or, with hoverScales set, grows slightly. Release detection relies on
 * InputState.updateInput copying touching into previousTouching once per frame.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioPlayer;

public final class MenuButton {
    private ae normalTexture;
    private ae hoverTexture;
    private ae currentTexture;
    private float centerX;
    private float centerY;
    private float width;
    private float height;
    private com.badlogic.gdx.graphics.h camera;
    private boolean triggered;
    boolean hoverScales;
    float scale;
    private String label;
    /**
     * font is the same object as the shared mediumFont, so whatever useSmallFont and setLabelColor
     * change is changed for every holder of that font, not just this button.
     */
    BitmapFont font;
    private float labelOffsetX;
    private float labelOffsetY;
    k position;
    boolean pulsing = false;
    boolean growing;

    public MenuButton(ae normalTexture, ae hoverTexture, float centerX, float centerY, float width, float height, com.badlogic.gdx.graphics.h camera) {
        this.normalTexture = normalTexture;
        this.hoverTexture = hoverTexture;
        currentTexture = normalTexture;
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.camera = camera;
        position = new k();
        hoverScales = false;
        scale = 1.0F;
        this.font = Assets.INSTANCE.fonts.mediumFont;
    }

    /**
     * Fixed 180 by 180 at y -100, using one region for both states, so hovering shows as growth
     * rather than a texture swap.
     */
    public MenuButton(ae normalTexture, float centerX, com.badlogic.gdx.graphics.h camera) {
        this.normalTexture = normalTexture;
        hoverTexture = normalTexture;
        currentTexture = normalTexture;
        this.centerX = centerX;
        centerY = -100.0F;
        width = 180.0F;
        height = 180.0F;
        position = new k();
        this.camera = camera;
        hoverScales = true;
        scale = 1.0F;
        this.font = Assets.INSTANCE.fonts.mediumFont;
    }

    public final boolean isTriggered() {
        return triggered;
    }

    public final void clearTrigger() {
        triggered = false;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setCenter(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public final void update() {
        position.a(InputState.touchX, InputState.touchY, 0.0F);
        camera.a(position);

        // Pulsing swings scale by 0.005 per update, turning upward once below 0.9 and downward
        // once above 1.0; growing starts false, so a pulse first shrinks.
        if (pulsing) {
            // pulse button if pulsing is true
            if (scale > 1.0F) {
                growing = false;
            }
            if (scale < 0.9F) {
                growing = true;
            }
            if (growing) {
                scale += 0.005F;
            } else {
                scale -= 0.005F;
            }
        }

        // Edges are exclusive: with centerX 400 and width 180, x must lie strictly between 310 and
        // 490. The same test repeats below for hovering.
        if (InputState.isTouchReleased() && position.a > centerX - width / 2
                && position.a < centerX + width / 2 && position.b > centerY - height / 2
                && position.b < centerY + height / 2) {
            AudioPlayer.playSound(Assets.INSTANCE.sounds.clickSound);
            triggered = true;

        }

        if (!hoverScales) {
            if (InputState.isTouching() && position.a > centerX - width / 2
                    && position.a < centerX + width / 2 && position.b > centerY - height / 2
                    && position.b < centerY + height / 2) {
                currentTexture = hoverTexture;
                // Resetting scale here also restarts any pulse from 1.0.
                scale = 1.0F;
            } else {
                currentTexture = normalTexture;
            }
        } else if (InputState.isTouching() && position.a > centerX - width / 2
                && position.a < centerX + width / 2 && position.b > centerY - height / 2
                && position.b < centerY + height / 2) {
            // Grows 0.02 per update while under 1.05, so 1.0 climbs to about 1.06 in three
            // updates, then shrinks back toward 1.0 once the touch leaves.
            if (scale < 1.05F) {
                scale += 0.02F;
            }
        } else if (scale > 1.0F) {
            scale -= 0.02F;
        }
    }

    public final void draw(w spriteBatch) {
        spriteBatch.a();
        spriteBatch.a(currentTexture, centerX - width / 2, centerY - height / 2, width / 2, height / 2, width, height, scale, scale, 0.0F);
        if (label != null) {
            // The label sits at the centre plus offsets, which stay zero until resetLabelOffset
            // sets them to -8 and 10.
            font.a(spriteBatch, label, centerX + labelOffsetX, centerY + labelOffsetY);
        }

        spriteBatch.b();
    }

    public final void useSmallFont() {
        font.a(0.7F, 0.7F);
    }

    public final void resetLabelOffset() {
        this.labelOffsetX = -8;
        this.labelOffsetY = 10;
    }

    public final void setLabelColor(float r, float g, float b) {
        this.font.a(1.0F, r, g, b);
    }
}
