/*
 * Runs the game's screens as two stacks, a base screen and an overlay above it. The constructor
 * pushes the title screen and the empty overlay; the push methods are private and reached
 * otherwise only through popScreen and popOverlay, which dispose the top before pushing its
 * replacement, so each stack holds one entry afterwards. update calls render(deltaTime) on each
 * top entry, skipping the base screen while paused; render clears the frame and calls show on
 * each. Integer type codes pick the screen, and pushing an overlay also sets paused.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.control.GameApp;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.level.MainMenuScreen;
import com.lanbevio.game.level.MoreGamesScreen;
import com.lanbevio.game.level.WorldSelectScreen;
import com.lanbevio.game.screens.EmptyScreen;
import com.lanbevio.game.screens.ExitScreen;
import com.lanbevio.game.screens.GameOverScreen;
import com.lanbevio.game.screens.LevelSelectScreen;
import com.lanbevio.game.screens.PauseScreen;
import com.lanbevio.game.screens.RateScreen;
import com.lanbevio.game.screens.ResultScreen;
import com.lanbevio.game.screens.StoryScreen;
import java.util.Stack;

public final class ScreenManager {
    MainMenuScreen titleScreen;
    LevelScreen playScreen;
    ResultScreen levelCompleteOverlay;
    EmptyScreen emptyOverlay;
    GameOverScreen gameOverOverlay;
    PauseScreen pauseOverlay;
    MoreGamesScreen moreGamesOverlay;
    WorldSelectScreen worldSelectOverlay;
    private boolean paused = false;
    private GameApp host;
    private Stack<BaseScreen> screenStack;
    private Stack<BaseScreen> overlayStack;
    public int gameOverCount;

    private int counter;
    private int mark;
    LevelSelectScreen levelSelectOverlay;
    StoryScreen storyOverlay;
    ExitScreen exitOverlay;
    public int state;

    public ScreenManager(GameApp host) {
        this.host = host;
        this.screenStack = new Stack();
        this.overlayStack = new Stack();
        // start on the title screen with the empty overlay
        this.pushScreen(83774392);
        this.pushOverlay(7952612);
        this.state = 1;
    }

    public final void update(float deltaTime) {
            // A screen is updated only while its isFinished returns true; the base screen also
            // stops while an overlay has paused the game.
            if (!paused && screenStack.peek().isFinished()) {
                screenStack.peek().render(deltaTime);
            }
            if (overlayStack.peek().isFinished()) {
                overlayStack.peek().render(deltaTime);
            }
    }

    public final void render() {
        Gdx.b.a().glClearColor(1.0F, 1.0F, 0.7F, 1.0F);
        // clear color and depth buffers
        Gdx.b.a().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        if (paused) {
            host.getBatch().a(0.5F, 0.5F, 0.5F); // Dim the background
        }
        // The base screen's show runs between the dim and reset calls and the overlay's after
        // them, so only the base screen is dimmed.
        if (screenStack.peek().isFinished()) {
            screenStack.peek().show();
        }
        if (paused) {
            host.getBatch().a(1.0F, 1.0F, 1.0F); // Reset to full brightness for overlay
        }
        if (overlayStack.peek().isFinished()) {
            overlayStack.peek().show();
        }
    }

    public final GameApp getHost() {
        return this.host;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    /**
     * Disposes the current screen before building the next one, so the new screen's constructor
     * runs with the old one already gone.
     */
    public final void popScreen(int nextScreenType) {
        this.screenStack.pop().dispose();
        this.pushScreen(nextScreenType);
    }

    public final void popOverlay(int nextScreenType) {
        this.overlayStack.pop().dispose();
        this.pushOverlay(nextScreenType);
    }

    /**
     * The code must be one this method knows; any other pushes null, which the next update or
     * render then calls into.
     */
    private void pushScreen(int screenType) {
        BaseScreen screen = null;

        // Entering the title frees both worlds; entering a level frees the start screen and loads
        // only the world that LevelScreen.variant names.
        if (screenType == 83774392) {
            Assets.INSTANCE.loadStartScreen();
            Assets.INSTANCE.disposeWorldOne();
            Assets.INSTANCE.disposeWorldTwo();
            this.state = 1;
            screen = this.titleScreen = new MainMenuScreen(this);

        } else if (screenType == 388031654) {
            //load appropriate assets
       if (LevelScreen.variant == 1) {
        Assets.INSTANCE.disposeWorldTwo();
        Assets.INSTANCE.loadWorldOne();
            }

       if (LevelScreen.variant == 2) {
        Assets.INSTANCE.disposeWorldOne();
        Assets.INSTANCE.loadWorldTwo();
            }
        Assets.INSTANCE.disposeStartScreen();
        this.state = 2;
        screen = this.playScreen = new LevelScreen(this);

        } else if (screenType == 9947551) {
            this.state = 3;
            screen = new WorldSelectScreen(this);
        }

        screenStack.push(screen);
    }

    /**
     * Every overlay except the empty one sets paused, so replacing the overlay with the empty one
     * is what lets the base screen update again.
     */
    private void pushOverlay(int overlayType) {
        BaseScreen overlay = null;

        if (overlayType == 4852677) {
            this.paused = true;
            overlay = this.pauseOverlay = new PauseScreen(this);

        } else if (overlayType == 94571679) {
            this.paused = true;
            // gameOverCount rises by one each time a game-over overlay is pushed, and nothing here
            // resets it.
            this.gameOverCount++;
            overlay = this.gameOverOverlay = new GameOverScreen(this);

        } else if (overlayType == 957178) {
            this.paused = true;
            overlay = this.levelCompleteOverlay = new ResultScreen(this);

        } else if (overlayType == 7952612) {
            this.paused = false;
            overlay = this.emptyOverlay = new EmptyScreen(this);

        } else if (overlayType == -9238735) {
            this.paused = true;
            overlay = this.levelSelectOverlay = new LevelSelectScreen(this);

        } else if (overlayType == 9947551) {
            this.paused = true;
            overlay = this.worldSelectOverlay = new WorldSelectScreen(this);

        } else if (overlayType == 9955713) {
            this.paused = true;
            overlay = this.moreGamesOverlay = new MoreGamesScreen(this);
        } else if (overlayType == 9927716) {
            this.paused = true;
            overlay = this.storyOverlay = new StoryScreen(this);

        } else if (overlayType == 3561610) {
            this.paused = true;
            overlay = this.exitOverlay = new ExitScreen(this);

        } else if (overlayType == 7971911) {
            this.paused = true;
            overlay = new RateScreen(this);
        }

        overlayStack.push(overlay);
    }

    /**
     * counter and mark are plain values for callers; resetCounters zeroes both together.
     */
    public final void incrementCounter() {
        ++this.counter;
    }

    public final int getCounter() {
        return this.counter;
    }

    public final void setMark(int mark) {
        this.mark = mark;
    }

    public final int getMark() {
        return this.mark;
    }

    public final void resetCounters() {
        this.mark = 0;
        this.counter = 0;
    }
}
