/*
 * Shows a game-over panel with three buttons that slides down to rest at panelY 120. render moves
 * the panel and records which button was pressed. Once choiceMade is set, the panel climbs back to
 * 495, and there the stored option decides which popOverlay and popScreen calls are made on the
 * game. show draws the panel, the title art and the buttons at the current panel position. The
 * constructor also makes one of two pairs of calls on host.state, chosen by whether the manager's
 * gameOverCount is even or odd.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

public final class GameOverScreen extends BaseScreen {

    private float panelX;
    private float panelY;
    /**
     * Stays 0 until a press. It is set to 1, 2 or 3 by replayButton, levelSelectButton and
     * mainMenuButton respectively.
     */
    int selectedOption;
    boolean choiceMade;
    private ae backgroundTexture;
    private ae titleTexture;
    private MenuButton replayButton;
    private MenuButton levelSelectButton;
    private MenuButton mainMenuButton;
    boolean isReady;

    public GameOverScreen(ScreenManager manager) {
        super(manager);
        this.panelX = 200.0F;
        this.panelY = 480.0F;
        this.selectedOption = 0;
        this.isReady = false;
        // Alternates between two call sequences with the count of game-over overlays pushed
        if (manager.gameOverCount % 2 == 0) {
            // Example: a count of 4 gives onShowAd then onLoadAd, while a count of 5 gives
            // onLoadAd then onRetryAd.
            this.host.state.onShowAd();
            this.host.state.onLoadAd();
        } else {
            this.host.state.onLoadAd();
            this.host.state.onRetryAd();
        }

        this.titleTexture = Assets.INSTANCE.gui.gameOverRegion;
        this.backgroundTexture = Assets.INSTANCE.gui.layerBaseRegion;
        this.replayButton = new MenuButton(Assets.INSTANCE.gui.resumeOffRegion, Assets.INSTANCE.gui.resumeOnRegion, 100.0F, 100.0F, 70.0F, 70.0F, super.camera);
        this.levelSelectButton = new MenuButton(Assets.INSTANCE.gui.levelOffRegion, Assets.INSTANCE.gui.levelOnRegion, 100.0F, 100.0F, 70.0F, 70.0F, super.camera);
        this.mainMenuButton = new MenuButton(Assets.INSTANCE.gui.mainMenuOffRegion, Assets.INSTANCE.gui.mainMenuOnRegion, 100.0F, 100.0F, 70.0F, 70.0F, super.camera);
        super.camera.a(800.0F, 480.0F);
        this.isReady = true;
    }

    @Override
    public final void render(float delta) {
        if (!this.choiceMade && this.panelY > 120.0F) {
            this.panelY -= 15.0F;
        }

        if (this.choiceMade && this.panelY <= 495.0F) {
            this.panelY += 15.0F;
            // From the resting 120, 25 steps of 15 reach exactly 495, so the switch runs on that
            // frame. The next step to 510 ends the climb, so the calls are made only once.
            if (this.panelY == 495.0F) {
                // Options 1 and 3 pop the overlay with the same argument and differ only in the
                // popScreen argument. Option 2 pops the overlay alone.
                switch (this.selectedOption) {
                    case 1:
                        super.game.popOverlay(7952612);
                        super.game.popScreen(388031654);
                        break;
                    case 2:
                        super.game.popOverlay(-9238735);
                        break;
                    case 3:
                        super.game.popOverlay(7952612);
                        super.game.popScreen(83774392);
                }
            }
        }

        // Buttons are still polled after a choice, and the checks run replay, then level select,
        // then main menu. A press in the same frame or during the climb replaces selectedOption;
        // the value held at 495 is the one used.
        this.replayButton.update();
        if (this.replayButton.isTriggered()) {
            this.selectedOption = 1;
            this.choiceMade = true;
        }

        this.replayButton.setCenter(this.panelX + 300.0F, this.panelY + 90.0F);
        this.levelSelectButton.update();
        if (this.levelSelectButton.isTriggered()) {
            this.selectedOption = 2;
            this.choiceMade = true;
        }

        this.levelSelectButton.setCenter(this.panelX + 200.0F, this.panelY + 90.0F);
        this.mainMenuButton.update();
        if (this.mainMenuButton.isTriggered()) {
            this.selectedOption = 3;
            this.choiceMade = true;
        }

        this.mainMenuButton.setCenter(this.panelX + 100.0F, this.panelY + 90.0F);
    }

    @Override
    public final void show() {
        super.batch.a(super.camera.f);
        super.batch.a();
        super.batch.a(this.backgroundTexture, this.panelX, this.panelY, 400.0F, 200.0F);
        super.batch.a(this.titleTexture, this.panelX + 55.0F, this.panelY + 140.0F, 280.0F, 80.0F);
        super.batch.b();
        this.replayButton.draw(super.batch);
        this.levelSelectButton.draw(super.batch);
        this.mainMenuButton.draw(super.batch);
    }

    @Override
    public final void dispose() {
        // Only this screen's references are dropped. The regions come from Assets.INSTANCE.gui,
        // and nothing here disposes them.
        this.backgroundTexture = null;
        this.titleTexture = null;
    }

    @Override
    public final boolean isFinished() {
        return this.isReady;
    }
}
