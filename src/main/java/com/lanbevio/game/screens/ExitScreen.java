/*
 * Shows a confirmation panel that slides down from panelY 480 to rest at 135, with two buttons
 * that move with it. render moves the panel and polls the buttons, and show draws the panel, the
 * prompt and the buttons at the current position. Pressing no sends the panel back up, and
 * popOverlay is called on the game when it reaches 480 again. Pressing yes calls Gdx.a.d() at
 * once.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

public final class ExitScreen extends BaseScreen {

    /**
     * Set only by the no button and never cleared here; while it is true the panel climbs instead
     * of descending.
     */
    boolean exitRequested;
    private float panelX;
    private float panelY;
    private ae background;
    BitmapFont font;
    boolean isReady;
    private MenuButton yesButton;
    private MenuButton noButton;

    public ExitScreen(ScreenManager host) {
        super(host);
        this.panelX = 200.0F;
        this.panelY = 480.0F;
        this.isReady = false;
        this.background = Assets.INSTANCE.gui.layerBaseRegion;
        this.font = Assets.INSTANCE.fonts.mediumFont;
        this.font.a(1.0F);
        // These starting positions are placeholders, because render places both buttons with
        // setCenter on every frame.
        this.yesButton = new MenuButton(Assets.INSTANCE.yesOffRegion, Assets.INSTANCE.yesOnRegion, this.background.m() / 2, this.background.n() / 2 - 25, 70.0F, 70.0F, super.camera);
        this.noButton = new MenuButton(Assets.INSTANCE.noOffRegion, Assets.INSTANCE.noOnRegion, this.background.m() / 2, this.background.n() / 2 - 25, 70.0F, 70.0F, super.camera);
        super.camera.a(800.0F, 480.0F);
        this.isReady = true;
    }

    @Override
    public final void render(float delta) {
        // Slide the panel in, or out again once "no" was pressed
        if (!this.exitRequested && this.panelY > 140.0F) {
            this.panelY -= 15.0F;
        }

        if (this.exitRequested && this.panelY <= 480.0F) {
            this.panelY += 15.0F;
            // panelY only moves in steps of 15 from 480, so the climb from 135 lands exactly on
            // 480 after 23 steps and this test passes. The next frame takes it to 495, past the
            // bound, so popOverlay runs once.
            if (this.panelY == 480.0F) {
                super.game.popOverlay(7952612);
            }
        }

        this.yesButton.update();
        if (this.yesButton.isTriggered()) {
            Gdx.a.d();
        }

        // setCenter comes after update, so each update works with the position set on the previous
        // frame.
        this.yesButton.setCenter(this.panelX + 275.0F, this.panelY + 60.0F);
        this.noButton.update();
        if (this.noButton.isTriggered()) {
            this.exitRequested = true;
            this.noButton.clearTrigger();
        }

        this.noButton.setCenter(this.panelX + 125.0F, this.panelY + 60.0F);
    }

    @Override
    public final void show() {
        super.batch.a(super.camera.f);
        super.batch.a();
        super.batch.a(this.background, this.panelX, this.panelY, 400.0F, 200.0F);
        this.font.a(0.0F, 0.9F, 0.0F, 1.0F);
        this.font.a(super.batch, "Exit ?", this.panelX + 150.0F, this.panelY + 140.0F);
        // mediumFont is shared through Assets, so all four values go back to 1.0 after the prompt
        // is drawn.
        this.font.a(1.0F, 1.0F, 1.0F, 1.0F);
        super.batch.b();
        this.yesButton.draw(super.batch);
        this.noButton.draw(super.batch);
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isFinished() {
        return this.isReady;
    }
}
