/*
 * Builds a 3-by-4 grid of level buttons for one world, chosen by LevelScreen.variant, from the
 * ratings and highest level saved in GameSettings. Levels up to unlockedLevels get normal buttons
 * and a star badge for a rating of 1 to 3, and the rest get a lock image. render slides the panel
 * to rest at panelY 120. A press on an unlocked button stores LevelScreen.levelIndex, and a press
 * on the back control stores the back choice. The panel then climbs to 600, where the matching
 * popScreen and popOverlay calls are made. show lays the buttons out against the panel position
 * and draws the badges after them.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;

public final class LevelSelectScreen extends BaseScreen {

    private float panelY;
    /**
     * The number of playable levels in the shown world. Level n, from 1 to 12, is unlocked when n
     * is at most this value.
     */
    int unlockedLevels;
    boolean finished;
    int pickedOption;
    private ae background;
    private ae panelTexture;
    private MenuButton[][] levelButtons;
    private ae[][] stars;
    boolean isReady;
    /**
     * The saved rating for each level of the shown world, at index n-1 for level n. Any value
     * other than 1, 2 or 3 draws no badge.
     */
    int[] bestScores;
    private MenuButton backButton;

    public LevelSelectScreen(ScreenManager host) {
        super(host);
        this.panelY = 480.0F;
        this.pickedOption = 0;
        this.isReady = false;
        this.bestScores = new int[12];
        GameSettings settings = GameSettings.instance;
        settings.load();
        // With a variant other than 1 or 2, bestScores stays all zero and unlockedLevels stays 0,
        // so every button gets the lock image.
        if (LevelScreen.variant == 1) {
            this.bestScores[0] = settings.level1;
            this.bestScores[1] = settings.level2;
            this.bestScores[2] = settings.level3;
            this.bestScores[3] = settings.level4;
            this.bestScores[4] = settings.level5;
            this.bestScores[5] = settings.level6;
            this.bestScores[6] = settings.level7;
            this.bestScores[7] = settings.level8;
            this.bestScores[8] = settings.level9;
            this.bestScores[9] = settings.level10;
            this.bestScores[10] = settings.level11;
            this.bestScores[11] = settings.level12;
        }

        if (LevelScreen.variant == 2) {
            this.bestScores[0] = settings.world2Level1;
            this.bestScores[1] = settings.world2Level2;
            this.bestScores[2] = settings.world2Level3;
            this.bestScores[3] = settings.world2Level4;
            this.bestScores[4] = settings.world2Level5;
            this.bestScores[5] = settings.world2Level6;
            this.bestScores[6] = settings.world2Level7;
            this.bestScores[7] = settings.world2Level8;
            this.bestScores[8] = settings.world2Level9;
            this.bestScores[9] = settings.world2Level10;
            this.bestScores[10] = settings.world2Level11;
            this.bestScores[11] = settings.world2Level12;
        }

        if (LevelScreen.variant == 1) {
            this.unlockedLevels = settings.maxLevel;
        }

        // The second world starts at level 13
        if (LevelScreen.variant == 2) {
            // Example: a saved maxLevel of 15 unlocks 3 levels here, while a maxLevel of 10 gives
            // -2 and unlocks none.
            this.unlockedLevels = settings.maxLevel - 12;
        }

        this.background = Assets.INSTANCE.gui.layerBaseRegion;
        this.panelTexture = Assets.INSTANCE.gui.levelSelectRegion;
        this.levelButtons = new MenuButton[3][4];
        this.stars = new ae[3][4];

        int row;
        for (row = 0; row < this.levelButtons.length; ++row) {
            for (int col = 0; col < this.levelButtons[0].length; ++col) {
                // The level number is 4*row+col+1. For example, row 1, col 2 is level 7, placed at
                // x 470, y 230 until show repositions it.
                if (this.levelButtons[0].length * row + col + 1 <= this.unlockedLevels) {
                    this.levelButtons[row][col] = new MenuButton(Assets.INSTANCE.gui.offLevelRegion, Assets.INSTANCE.gui.onLevelRegion, col * 140 + 190, 320 - row * 90, 90.0F, 85.0F, super.camera);
                    if (this.bestScores[this.levelButtons[0].length * row + col] == 1) {
                        this.stars[row][col] = new ae(Assets.INSTANCE.gui.oneStarLevelRegion);
                    }

                    if (this.bestScores[this.levelButtons[0].length * row + col] == 2) {
                        this.stars[row][col] = new ae(Assets.INSTANCE.gui.twoStarLevelRegion);
                    }

                    if (this.bestScores[this.levelButtons[0].length * row + col] == 3) {
                        this.stars[row][col] = new ae(Assets.INSTANCE.gui.threeStarLevelRegion);
                    }
                } else {
                    // A locked button uses the same region for both states, and render ignores its
                    // press through the same unlock test.
                    this.levelButtons[row][col] = new MenuButton(Assets.INSTANCE.gui.lockOffLevelRegion, Assets.INSTANCE.gui.lockOffLevelRegion, col * 140 + 190, 320 - row * 90, 90.0F, 85.0F, super.camera);
                }

                this.levelButtons[row][col].setLabel(String.valueOf(this.levelButtons[0].length * row + col + 1));
            }
        }

        // It starts off at -100,-100, and render moves it to x 700, 250 above panelY, on every
        // frame.
        this.backButton = new MenuButton(Assets.INSTANCE.gui.closeButtonOffRegion, Assets.INSTANCE.gui.closeButtonOnRegion, -100.0F, -100.0F, 50.0F, 50.0F, super.camera);
        super.camera.a(800.0F, 480.0F);
        this.isReady = true;
    }

    @Override
    public final void render(float delta) {
        // The trigger read here comes from the previous frame's backButton.update, which runs near
        // the end of render. InputState.backHeld has the same effect without a press.
        if (this.backButton.isTriggered() || InputState.backHeld) {
            this.finished = true;
            this.pickedOption = 2;
            this.backButton.clearTrigger();
        }

        if (!this.finished && this.panelY > 120.0F) {
            this.panelY -= 15.0F;
        }

        if (this.finished && this.panelY <= 600.0F) {
            this.panelY += 15.0F;
            // From the resting 120, 32 steps of 15 reach exactly 600, so the exit calls run on
            // that frame only; the step to 615 ends the climb.
            if (this.panelY == 600.0F) {
                // Option 1 (a level was picked) calls popScreen before popOverlay. Option 2 (back)
                // depends on game.state, and a state other than 1 or 2 makes no call.
                if (this.pickedOption == 1) {
                    super.game.popScreen(388031654);
                    super.game.popOverlay(7952612);
                } else if (this.pickedOption == 2) {
                    if (super.game.state == 1) {
                        super.game.popOverlay(7952612);
                    } else if (super.game.state == 2) {
                        super.game.popOverlay(7952612);
                        super.game.popScreen(83774392);
                    }
                }
            }
        }

        for (int row = 0; row < this.levelButtons.length; ++row) {
            for (int col = 0; col < this.levelButtons[0].length; ++col) {
                this.levelButtons[row][col].update();
                // A locked button's press is ignored. An unlocked one maps to levelIndex 1 to 12
                // in world 1, or 13 to 24 in world 2; for example, row 2, col 3 in world 2 gives
                // 4*2+3+1+12 = 24.
                if (this.levelButtons[row][col].isTriggered() && this.levelButtons[0].length * row + col + 1 <= this.unlockedLevels) {
                    this.finished = true;
                    this.pickedOption = 1;
                    if (LevelScreen.variant == 1) {
                        LevelScreen.levelIndex = this.levelButtons[0].length * row + col + 1;
                    }

                    if (LevelScreen.variant == 2) {
                        LevelScreen.levelIndex = this.levelButtons[0].length * row + col + 1 + 12;
                    }

                    this.levelButtons[row][col].clearTrigger();
                }
            }
        }

        this.backButton.update();
        this.backButton.setCenter(700.0F, this.panelY + 250.0F);
    }

    @Override
    public final void show() {
        super.batch.a(super.camera.f);
        super.batch.a();
        super.batch.a(this.background, 50.0F, this.panelY - 90.0F, 700.0F, 400.0F);
        super.batch.a(this.panelTexture, 240.0F, this.panelY + 230.0F, 320.0F, 90.0F);
        super.batch.b();
        this.backButton.draw(super.batch);

        for (int row = 0; row < this.levelButtons.length; ++row) {
            for (int col = 0; col < this.levelButtons[0].length; ++col) {
                // Positions are set here rather than in render, so they follow panelY. At rest,
                // with panelY 120, row 0 sits at y 300 and row 2 at y 120.
                this.levelButtons[row][col].setCenter(col * 140 + 190, this.panelY + 180.0F - row * 90);
                this.levelButtons[row][col].useSmallFont();
                this.levelButtons[row][col].resetLabelOffset();
                if (this.levelButtons[0].length * row + col + 1 <= this.unlockedLevels) {
                    // Unlocked and locked labels get different colours, chosen by the same unlock
                    // test used in render.
                    this.levelButtons[row][col].setLabelColor(0.170588F, 0.0F, 1.0F);
                } else {
                    this.levelButtons[row][col].setLabelColor(1.0F, 1.0F, 0.0F);
                }

                this.levelButtons[row][col].draw(super.batch);
            }
        }

        super.batch.a();

        // Badges are drawn in a second batch pass after the buttons. Their x of col*140+145 and y
        // of panelY+137-row*90 lie 45 and 43 from each button's setCenter point, about half of the
        // 90 by 85 size that both share.
        for (int row = 0; row < this.stars.length; ++row) {
            for (int col = 0; col < this.stars[0].length; ++col) {
                if (this.stars[row][col] != null) {
                    super.batch.a(this.stars[row][col], col * 140 + 145, this.panelY + 137.0F - row * 90, 90.0F, 85.0F);
                }
            }
        }

        super.batch.b();
    }

    @Override
    public final void dispose() {
        // Only the references are dropped; both regions belong to Assets.INSTANCE.gui.
        this.background = null;
        this.panelTexture = null;
    }

    @Override
    public final boolean isFinished() {
        return this.isReady;
    }
}
