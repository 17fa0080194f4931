/*
 * Shows a panel of three other-game buttons that moves with scrollY from 480 to 120, then after a
 * choice moves past 600 and acts on it. The constructor takes one id per button from c.a over the
 * ranges 1–2, 3–6 and 7–10 and picks each button's picture from it. render(float) records the
 * chosen action in choice, steps scrollY by 15 per frame and, when scrollY reaches 600, runs the
 * matching manager calls; show() draws panel, title and buttons at offsets from scrollY.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.c;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;

public final class MoreGamesScreen extends BaseScreen {

    boolean selected;
    /**
     * Starts at 480 and only ever changes by 15, so it stays on 480 + 15k; that is what lets the
     * exact test against 600 succeed.
     */
    private float scrollY = 480;
    /**
     * 0 until a button fires; back sets 2 and the three game buttons set 3, 4 and 5, selecting the
     * branch run when scrollY hits 600.
     */
    int choice = 0;
    boolean finished = false;
    int choiceA;
    int choiceB;
    int choiceC;
    BitmapFont font;
    private MenuButton gameOneButton;
    private MenuButton gameTwoButton;
    private MenuButton gameThreeButton;
    private ae background;
    private MenuButton backButton;

    public MoreGamesScreen(ScreenManager game) {
        super(game);
        // The ids 1-2, 3-6 and 7-10 select the icon below and are also passed to onOtherGame, so
        // icon and target must stay paired.
        choiceA = c.a(1, 2);
        choiceB = c.a(3, 6);
        choiceC = c.a(7, 10);
        font = Assets.INSTANCE.fonts.mediumFont;
        font.a(1.0F);
        // The -100 and 100 passed in these constructors are only start values; render(float)
        // recentres every button each frame.
        switch (choiceA) {
            case 1:
                gameOneButton = new MenuButton(Assets.INSTANCE.monkeyRunRegion, -100, camera);
                break;
            case 2:
                gameOneButton = new MenuButton(Assets.INSTANCE.pigRegion, -100, camera);
                break;
            default:
                gameOneButton = new MenuButton(Assets.INSTANCE.monkeyRunRegion, -100, camera);
        }
        switch (choiceB) {
            case 3:
                gameTwoButton = new MenuButton(Assets.INSTANCE.monkeyRegion, 100, camera);
                break;
            case 4:
                gameTwoButton = new MenuButton(Assets.INSTANCE.pandaRegion, 100, camera);
                break;
            case 5:
                gameTwoButton = new MenuButton(Assets.INSTANCE.bunnyRegion, 100, camera);
                break;
            case 6:
                gameTwoButton = new MenuButton(Assets.INSTANCE.squirrelRegion, 100, camera);
                break;
            default:
                gameTwoButton = new MenuButton(Assets.INSTANCE.bunnyRegion, 100, camera);
        }
        switch (choiceC) {
            case 7:
                gameThreeButton = new MenuButton(Assets.INSTANCE.zombieRegion, 100, camera);
                break;
            case 8:
                gameThreeButton = new MenuButton(Assets.INSTANCE.sheepRegion, 100, camera);
                break;
            case 9:
                gameThreeButton = new MenuButton(Assets.INSTANCE.turtleRegion, 100, camera);
                break;
            case 10:
                gameThreeButton = new MenuButton(Assets.INSTANCE.crocodileRegion, 100, camera);
                break;
            default:
                gameThreeButton = new MenuButton(Assets.INSTANCE.bunnyRegion, 100, camera);
        }
        background = Assets.INSTANCE.gui.layerBaseRegion;
        backButton = new MenuButton(Assets.INSTANCE.gui.closeButtonOffRegion, Assets.INSTANCE.gui.closeButtonOnRegion, -100.0F, -100.0F, 50.0F, 50.0F, camera);
        camera.a(800.0F, 480.0F);
        finished = true;
    }

    @Override
    public final void render(float deltaTime) {
        // Later checks overwrite choice, so if several buttons fire in one frame the last one
        // wins; presses still register while the panel moves out, and backHeld is read but not
        // cleared here.
        if (backButton.isTriggered() || InputState.backHeld) {
            selected = true;
            choice = 2;
            backButton.clearTrigger();
        }
        if (gameOneButton.isTriggered()) {
            selected = true;
            choice = 3;
            gameOneButton.clearTrigger();
        }
        if (gameTwoButton.isTriggered()) {
            selected = true;
            choice = 4;
            gameTwoButton.clearTrigger();
        }
        if (gameThreeButton.isTriggered()) {
            selected = true;
            choice = 5;
            gameThreeButton.clearTrigger();
        }
        // From 480 the panel takes 24 frames to settle at 120; after a choice at 120 it takes 32
        // frames to reach 600.
        if (!selected) {
            if (scrollY > 120.0F) {
                scrollY -= 15.0F;
            }
        }
        if (selected) {
            // With the test at <= 600, the frame after reaching 600 moves scrollY to 615 where it
            // stops, so the block below runs on exactly one frame.
            if (scrollY <= 600) {
                scrollY += 15.0F;
            }
        }
        if (scrollY == 600) {
            if (choice == 1) {
                game.popScreen(388031654);
                game.popOverlay(7952612);
            } else if (choice == 2) {
                // Back's result depends on the manager's state: 1 only changes the overlay, 2 also
                // changes the screen, and any other value does nothing.
                if (game.state == 1) {
                    game.popOverlay(7952612);
                } else if (game.state == 2) {
                    game.popOverlay(7952612);
                    game.popScreen(83774392);
                }
            } else if (choice == 3) {
				// The id passed is the one that chose this button's picture, so the host receives
				// the id matching the picture shown.
				host.state.onOtherGame(choiceA);
                game.popOverlay(7952612);
                game.popScreen(83774392);
            } else if (choice == 4) {
				host.state.onOtherGame(choiceB);
                game.popOverlay(7952612);
                game.popScreen(83774392);
            } else if (choice == 5) {
				host.state.onOtherGame(choiceC);
                game.popOverlay(7952612);
                game.popScreen(83774392);
            }
        }            
        backButton.update();
        // Positions are recomputed from scrollY after each update, so every button moves with the
        // panel: back sits 300 above scrollY, the game buttons 130 above at x 210, 412 and 615.
        backButton.setCenter(725, scrollY + 300);
        gameOneButton.update();
        gameOneButton.setCenter(210, scrollY + 130.0F);
        gameTwoButton.update();
        gameTwoButton.setCenter(412, scrollY + 130.0F);
        gameThreeButton.update();
        gameThreeButton.setCenter(615, scrollY + 130.0F);
    }

    @Override
    public final void show() {
        batch.a(camera.f);
        batch.a();
        batch.a(background, 50, scrollY - 50.0F, 700.0F, 380.0F);
        // The font's colour is changed for the title and reset to 1,1,1,1 right after, since the
        // font object is shared through Assets.
        font.a(0.0F, 1.0F, 0.0F, 1.0F);
        font.a(batch, "More Games", 280.0F, scrollY + 280.0F);
        font.a(1.0F, 1.0F, 1.0F, 1.0F);
        batch.b();
        backButton.draw(batch);
        gameOneButton.draw(batch);
        gameTwoButton.draw(batch);
        gameThreeButton.draw(batch);
    }

    @Override
    public final void dispose() {
        background = null;
    }

    @Override
    public final boolean isFinished() {
        return finished;
    }
}
