/*
 * Shows a two-world chooser that moves with scrollY like the more-games panel, with world two
 * locked until the stored maxLevel exceeds 12. render(float) records choice, moves the panel and,
 * on the single frame scrollY equals 600, sets LevelScreen.variant and changes overlay and screen;
 * show() draws the panel, title, buttons and, while locked, a lock picture over the right button.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;

public final class WorldSelectScreen extends BaseScreen {

    boolean selected;
    boolean finished = false;
    private float scrollY = 480;
    int choice = 0;
    /**
     * Copied from GameSettings.maxLevel once at construction, so progress saved while this screen
     * exists is not seen until it is rebuilt.
     */
    int unlockedLevels;
    k touchPoint;
    private ae background;
    private ae title;
    private ae lockIcon;
    private MenuButton leftButton;
    private MenuButton rightButton;
    private MenuButton backButton;

    public WorldSelectScreen(ScreenManager game) {
        super(game);
        GameSettings settings = GameSettings.instance;
        settings.load();
        unlockedLevels = settings.maxLevel;
        touchPoint = new k();
        background = Assets.INSTANCE.gui.layerBaseRegion;
        title = Assets.INSTANCE.worldSelectRegion;
        lockIcon = Assets.INSTANCE.bigLockRegion;
        leftButton = new MenuButton(Assets.INSTANCE.world1OffRegion, Assets.INSTANCE.world1OnRegion, -100.0F, -100.0F, 200.0F, 200.0F, camera);
        rightButton = new MenuButton(Assets.INSTANCE.world2OffRegion, Assets.INSTANCE.world2OnRegion, 100.0F, -100.0F, 200.0F, 200.0F, camera);
        backButton = new MenuButton(Assets.INSTANCE.gui.closeButtonOffRegion, Assets.INSTANCE.gui.closeButtonOnRegion, -100.0F, -100.0F, 50.0F, 50.0F, camera);
        camera.a(800.0F, 480.0F);
        finished = true;
    }

    @Override
    public final void render(float deltaTime) {
        if (backButton.isTriggered() || InputState.backHeld) {
            selected = true;
            choice = 2;
            backButton.clearTrigger();
        }
        if (leftButton.isTriggered()) {
            selected = true;
            choice = 3;
            leftButton.clearTrigger();
        }
        // The right button counts only when more than 12 levels are unlocked: maxLevel 12 leaves
        // world two locked, 13 opens it.
        if (rightButton.isTriggered() && unlockedLevels > 12) {
            selected = true;
            choice = 4;
            rightButton.clearTrigger();
        }
        if (!selected) {
            if (scrollY > 120.0F) {
                scrollY -= 15.0F;
            }
        }
        if (selected) {
            // From 120, 32 steps of 15 reach exactly 600; the next frame goes to 615 and stays, so
            // the transition below fires once.
            if (scrollY <= 600) {
                scrollY += 15.0F;
            }
        }
        if (scrollY == 600) {
            if (choice == 1) {
                game.popScreen(388031654);
                game.popOverlay(7952612);
            } else if (choice == 2) {
                if (game.state == 1) {
                    game.popOverlay(7952612);
                } else if (game.state == 2) {
                    game.popOverlay(7952612);
                    game.popScreen(83774392);
                }
            } else if (choice == 3) {
                // variant is a static on LevelScreen and is set before the overlay and screen
                // calls; 1 comes from the left button, 2 from the right.
                LevelScreen.variant = 1;
                game.popOverlay(-9238735);
                game.popScreen(83774392);
            } else if (choice == 4) {
                LevelScreen.variant = 2;
                game.popOverlay(-9238735);
                game.popScreen(83774392);
            }
        }
        backButton.update();
        backButton.setCenter(660, scrollY + 270.0F);
        leftButton.update();
        leftButton.setCenter(285, scrollY + 110.0F);
        // While locked the right button is not updated but is still repositioned, so it moves with
        // the panel.
        if (unlockedLevels > 12) {
            rightButton.update();
        }
        rightButton.setCenter(530, scrollY + 110.0F);
    }

    @Override
    public final void show() {
        batch.a(camera.f);
        batch.a();
        batch.a(background, 100, scrollY - 50.0F, 600.0F, 350.0F);
        batch.a(title, 225, 230 + scrollY, 350.0F, 70.0F);
        batch.b();
        backButton.draw(batch);
        leftButton.draw(batch);
        rightButton.draw(batch);
        batch.a();
        if (unlockedLevels <= 12) {
            // The lock's 200-wide box from x 430 covers 430–630, matching a 200-wide button
            // centred on 530 where the right button is placed.
            batch.a(lockIcon, 430, scrollY + 10.0F, 200.0F, 200.0F);
        }
        batch.b();
    }

    @Override
    public final void dispose() {
        background = null;
        title = null;
    }

    @Override
    public final boolean isFinished() {
        return finished;
    }
}
