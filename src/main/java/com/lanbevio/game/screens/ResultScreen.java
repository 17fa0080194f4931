/*
 * Shows the level-cleared panel. The constructor rates the run by getCounter() over getMark() as 1
 * to 3 stars and saves that rating for LevelScreen.levelIndex when it beats the stored one. It
 * also picks a random message and plays the win sound. render slides the panel down to rest at
 * panelY 75 and polls three buttons; a press sets finished and pressedAction. When the panel has
 * climbed back to 480, the level index is advanced, maxLevel is raised and saved if needed, and
 * the action decides the popScreen and popOverlay calls. show draws the panel, the rating, the
 * counts, the message and an animated egg.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioPlayer;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;

public final class ResultScreen extends BaseScreen {

    /**
     * Set from the ratio test in the constructor, 1 to 3. It is compared with the saved per-level
     * rating, so only a higher rating is written.
     */
    int medalTier;
    /**
     * Starts as the saved maxLevel and is raised in render to the advanced level index when that
     * is higher.
     */
    int bestScore;
    private float panelX;
    private float panelY;
    private ae headerTexture;
    private ae background;
    private ae medalTexture;
    BitmapFont titleFont;
    BitmapFont bodyFont;
    private MenuButton nextButton;
    private MenuButton menuButton;
    private MenuButton replayButton;
    /**
     * Set to 1 by nextButton, 2 by menuButton and 3 by replayButton, always together with
     * finished.
     */
    int pressedAction;
    boolean finished;
    int maxLevels;
    String message;
    boolean isReady;
    /**
     * The argument passed to eggAnimation.a. It grows only while show runs.
     */
    private float elapsedTime;
    ScreenManager screenManager;

    public ResultScreen(ScreenManager screenManager) {
        super(screenManager);
        this.panelX = 150.0F;
        this.panelY = 480.0F;
        this.maxLevels = 12;
        this.message = "Good Job!";
        this.isReady = false;
        this.elapsedTime = 0.0F;
        this.screenManager = screenManager;
        GameSettings.instance.load();
        this.headerTexture = Assets.INSTANCE.gui.levelClearedRegion;
        this.background = Assets.INSTANCE.gui.layerBaseRegion;
        this.titleFont = Assets.INSTANCE.fonts.mediumFont;
        this.bodyFont = Assets.INSTANCE.fonts.mediumFont;
        // These starting positions are placeholders, because render places all three buttons with
        // setCenter on every frame.
        this.nextButton = new MenuButton(Assets.INSTANCE.gui.resumeOffRegion, Assets.INSTANCE.gui.resumeOnRegion, this.background.m() / 2, this.background.n() / 2 - 25, 70.0F, 70.0F, super.camera);
        this.menuButton = new MenuButton(Assets.INSTANCE.gui.levelOffRegion, Assets.INSTANCE.gui.levelOnRegion, this.background.m() / 2, this.background.n() / 2 - 25, 70.0F, 70.0F, super.camera);
        this.replayButton = new MenuButton(Assets.INSTANCE.gui.restartOffRegion, Assets.INSTANCE.gui.restartOnRegion, this.background.m() / 2, this.background.n() / 2 - 25, 70.0F, 70.0F, super.camera);
        // Rating from the share of collected items
        if ((float) this.screenManager.getCounter() / (float) this.screenManager.getMark() < 0.5F) {
            this.medalTexture = Assets.INSTANCE.gui.levelOneStarRegion;
            this.medalTier = 1;
        } else if ((float) this.screenManager.getCounter() / (float) this.screenManager.getMark() >= 0.5F && (float) this.screenManager.getCounter() / (float) this.screenManager.getMark() <= 0.8F) {
            this.medalTexture = Assets.INSTANCE.gui.levelTwoStarRegion;
            this.medalTier = 2;
        } else if ((float) this.screenManager.getCounter() / (float) this.screenManager.getMark() > 0.8F) {
            this.medalTexture = Assets.INSTANCE.gui.levelThreeStarRegion;
            this.medalTier = 3;
        }

        GameSettings settings = GameSettings.instance;
        settings.load();
        // Indexes 1 to 12 use the level1 to level12 fields, and 13 to 24 use world2Level1 to
        // world2Level12, so index 15 updates world2Level3. save runs only when the new rating is
        // higher, and any other index writes nothing.
        switch (LevelScreen.levelIndex) {
            case 1:
                if (settings.level1 < this.medalTier) {
                    settings.level1 = this.medalTier;
                    settings.save();
                }
                break;
            case 2:
                if (settings.level2 < this.medalTier) {
                    settings.level2 = this.medalTier;
                    settings.save();
                }
                break;
            case 3:
                if (settings.level3 < this.medalTier) {
                    settings.level3 = this.medalTier;
                    settings.save();
                }
                break;
            case 4:
                if (settings.level4 < this.medalTier) {
                    settings.level4 = this.medalTier;
                    settings.save();
                }
                break;
            case 5:
                if (settings.level5 < this.medalTier) {
                    settings.level5 = this.medalTier;
                    settings.save();
                }
                break;
            case 6:
                if (settings.level6 < this.medalTier) {
                    settings.level6 = this.medalTier;
                    settings.save();
                }
                break;
            case 7:
                if (settings.level7 < this.medalTier) {
                    settings.level7 = this.medalTier;
                    settings.save();
                }
                break;
            case 8:
                if (settings.level8 < this.medalTier) {
                    settings.level8 = this.medalTier;
                    settings.save();
                }
                break;
            case 9:
                if (settings.level9 < this.medalTier) {
                    settings.level9 = this.medalTier;
                    settings.save();
                }
                break;
            case 10:
                if (settings.level10 < this.medalTier) {
                    settings.level10 = this.medalTier;
                    settings.save();
                }
                break;
            case 11:
                if (settings.level11 < this.medalTier) {
                    settings.level11 = this.medalTier;
                    settings.save();
                }
                break;
            case 12:
                if (settings.level12 < this.medalTier) {
                    settings.level12 = this.medalTier;
                    settings.save();
                }
                break;
            case 13:
                if (settings.world2Level1 < this.medalTier) {
                    settings.world2Level1 = this.medalTier;
                    settings.save();
                }
                break;
            case 14:
                if (settings.world2Level2 < this.medalTier) {
                    settings.world2Level2 = this.medalTier;
                    settings.save();
                }
                break;
            case 15:
                if (settings.world2Level3 < this.medalTier) {
                    settings.world2Level3 = this.medalTier;
                    settings.save();
                }
                break;
            case 16:
                if (settings.world2Level4 < this.medalTier) {
                    settings.world2Level4 = this.medalTier;
                    settings.save();
                }
                break;
            case 17:
                if (settings.world2Level5 < this.medalTier) {
                    settings.world2Level5 = this.medalTier;
                    settings.save();
                }
                break;
            case 18:
                if (settings.world2Level6 < this.medalTier) {
                    settings.world2Level6 = this.medalTier;
                    settings.save();
                }
                break;
            case 19:
                if (settings.world2Level7 < this.medalTier) {
                    settings.world2Level7 = this.medalTier;
                    settings.save();
                }
                break;
            case 20:
                if (settings.world2Level8 < this.medalTier) {
                    settings.world2Level8 = this.medalTier;
                    settings.save();
                }
                break;
            case 21:
                if (settings.world2Level9 < this.medalTier) {
                    settings.world2Level9 = this.medalTier;
                    settings.save();
                }
                break;
            case 22:
                if (settings.world2Level10 < this.medalTier) {
                    settings.world2Level10 = this.medalTier;
                    settings.save();
                }
                break;
            case 23:
                if (settings.world2Level11 < this.medalTier) {
                    settings.world2Level11 = this.medalTier;
                    settings.save();
                }
                break;
            case 24:
                if (settings.world2Level12 < this.medalTier) {
                    settings.world2Level12 = this.medalTier;
                    settings.save();
                }
        }

        // The saved highest level becomes the baseline that render compares the advanced level
        // index against.
        this.bestScore = settings.maxLevel;
        super.camera.a(800.0F, 480.0F);
        // Math.random() is below 1, so the index is 0 to 4 and every case can be picked.
        switch ((int) (5.0D * Math.random())) {
            case 0:
                this.message = "    Nice work";
                break;
            case 1:
                this.message = "  Good work!";
                break;
            case 2:
                this.message = "     That\'s it!";
                break;
            case 3:
                this.message = "Way to go...";
                break;
            case 4:
                this.message = "That\'s great!";
        }

        this.isReady = true;
        AudioPlayer.INSTANCE.playSound(Assets.INSTANCE.sounds.winSound);
    }

    @Override
    public final void render(float delta) {
        if (!this.finished && this.panelY > 80.0F) {
            this.panelY -= 15.0F;
        }

        if (this.finished && this.panelY <= 480.0F) {
            this.panelY += 15.0F;
            // From the resting 75, 27 steps of 15 reach exactly 480, so this block runs once; the
            // next step to 495 ends the climb.
            if (this.panelY == 480.0F) {
                // The finished level unlocks the following one
                ++LevelScreen.levelIndex;
                // Example: finishing level 5 with a saved maxLevel of 5 makes levelIndex 6, and
                // maxLevel 6 is saved. Finishing an earlier level leaves maxLevel as it is.
                if (this.bestScore < LevelScreen.levelIndex) {
                    this.bestScore = LevelScreen.levelIndex;
                    GameSettings settings = GameSettings.instance;
                    if (this.bestScore > settings.maxLevel) {
                        settings.maxLevel = this.bestScore;
                        settings.save();
                    }
                }

                switch (this.pressedAction) {
                    case 1:
                        // Every action sees the advanced index. Finishing level 12 gives 13 and
                        // switches variant to 2. Finishing level 24 gives 25, which takes the
                        // branch with different popScreen and popOverlay arguments.
                        if (LevelScreen.levelIndex <= 12) {
                            LevelScreen.variant = 1;
                            this.screenManager.popScreen(388031654);
                            this.screenManager.popOverlay(7952612);
                        } else if (LevelScreen.levelIndex > 12 && LevelScreen.levelIndex <= 24) {
                            LevelScreen.variant = 2;
                            this.screenManager.popScreen(388031654);
                            this.screenManager.popOverlay(7952612);
                        } else if (LevelScreen.levelIndex > 24) {
                            this.screenManager.popScreen(83774392);
                            this.screenManager.popOverlay(9927716);
                        }
                        break;
                    case 2:
                        // levelIndex is left at the advanced value.
                        this.screenManager.popOverlay(-9238735);
                        break;
                    case 3:
                        // Steps levelIndex back to the finished level. The unlock and the maxLevel
                        // save made above still stand.
                        --LevelScreen.levelIndex;
                        this.screenManager.popScreen(388031654);
                        this.screenManager.popOverlay(7952612);
                }
            }
        }

        // finished is not checked when buttons are polled, so a press made during the climb
        // replaces pressedAction. The checks run next, menu, replay, so the last of several
        // presses in one frame wins.
        this.nextButton.update();
        if (this.nextButton.isTriggered()) {
            this.finished = true;
            this.pressedAction = 1;
        }

        this.nextButton.setCenter(this.panelX + 400.0F, this.panelY + 40.0F);
        this.menuButton.update();
        if (this.menuButton.isTriggered()) {
            this.finished = true;
            this.pressedAction = 2;
        }

        this.menuButton.setCenter(this.panelX + 250.0F, this.panelY + 40.0F);
        this.replayButton.update();
        if (this.replayButton.isTriggered()) {
            this.finished = true;
            this.pressedAction = 3;
        }

        this.replayButton.setCenter(this.panelX + 100.0F, this.panelY + 40.0F);
    }

    @Override
    public final void show() {
        super.batch.a(super.camera.f);
        super.batch.a();
        super.batch.a(this.background, this.panelX, this.panelY, 500.0F, 350.0F);
        super.batch.a(this.headerTexture, 85.0F + this.panelX, 280.0F + this.panelY, 350.0F, 100.0F);
        super.batch.a(this.medalTexture, this.panelX + 110.0F, this.panelY + 190.0F, 270.0F, 80.0F);
        this.titleFont.a(0.0F, 0.90588F, 0.9F, 1.0F);
        // Example: with a counter of 7 and a mark of 10, the line reads "  X    7 / 10", placed to
        // the right of the egg.
        this.titleFont.a(super.batch, "  X    " + this.screenManager.getCounter() + " / " + this.screenManager.getMark(), this.panelX + 190.0F, this.panelY + 160.0F);
        this.bodyFont.a(0.0F, 1.0F, 0.0F, 1.0F);
        this.bodyFont.a(super.batch, this.message, this.panelX + 80.0F, this.panelY + 115.0F);
        // Each show call adds Gdx.b.d() to the time before it is handed to eggAnimation.a.
        this.elapsedTime += Gdx.b.d();
        super.batch.a(Assets.INSTANCE.items.eggAnimation.a(this.elapsedTime), this.panelX + 130.0F, this.panelY + 135.0F, 40.0F, 54.0F);
        super.batch.b();
        this.nextButton.draw(super.batch);
        this.replayButton.draw(super.batch);
        this.menuButton.draw(super.batch);
    }

    @Override
    public final void dispose() {
        // Only these references are dropped. The regions belong to Assets.INSTANCE.gui, and the
        // medal region and fonts stay referenced.
        this.background = null;
        this.headerTexture = null;
    }

    @Override
    public final boolean isFinished() {
        return this.isReady;
    }
}
