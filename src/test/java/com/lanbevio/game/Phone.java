package com.lanbevio.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.lanbevio.game.control.GameApp;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.LevelScreen;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Stack;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the game from MainActivity the way a phone would: frames on the main looper's clock,
 * taps on the activity's view and the Back key.
 */
final class Phone {
    /**
     * Null until launch() runs; the other helpers need a launched activity.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** Launches the game with saved settings written first, and waits past the splash. */
    Phone(Consumer<SharedPreferences.Editor> saved) {
        // Resets the static input and level state before the settings are written and the activity
        // starts.
        this();
        SharedPreferences.Editor editor = prefs().edit();
        saved.accept(editor);
        // commit() writes at once, so MainActivity sees these settings on its first start.
        editor.commit();
        launch();
        waitMs(2500);
    }

    /** Phone ready to launch the game. */
    Phone() {
        // Robolectric keeps static state between tests; input starts released.
        InputState.touching = false;
        InputState.previousTouching = false;
        InputState.backHeld = false;
        LevelScreen.levelIndex = 0;
        LevelScreen.variant = 0;
    }

    static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. The game must read the file under this same name, or the
        // saved settings go unseen.
        return RuntimeEnvironment.getApplication().getSharedPreferences("stemturkey.prefs", 0);
    }

    void launch() {
        // setup() runs create, start, resume and visible in order, so the game view exists on
        // return.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Closes the app, launches it again and waits past the splash. */
    void relaunch() {
        // The old activity is destroyed before a new one is built, so only one game runs on the
        // main looper.
        controller.pause().stop().destroy();
        launch();
        waitMs(2500);
    }

    /** Opens a level from the main menu through world and level select (story already seen). */
    LevelScreen openLevel(int level) {
        openWorld(level <= 12 ? 1 : 2);
        // Twelve buttons a world in a 4 by 3 grid. For example, level 14 gives world 2 and button
        // 1, so column 1, row 0, and a tap at (330, 180).
        int button = (level - 1) % 12;
        tap(190 + 140 * (button % 4), 180 + 90 * (button / 4));
        waitMs(1000);
        return level();
    }

    /** The level the game plays now. */
    LevelScreen level() {
        return (LevelScreen) field(game(), ScreenManager.class, "playScreen");
    }

    void waitMs(long ms) {
        // The main looper's clock only moves here; frames and delayed work due in that span run
        // before the call returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger down and, a few frames later, up at a screen pixel. */
    void tap(int x, int y) {
        hold(x, y, 50);
    }

    /** A finger down at a screen pixel, held for ms of frames, then up. */
    void hold(int x, int y, long ms) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        waitMs(ms);
        touch(MotionEvent.ACTION_UP, x, y);
        waitMs(50);
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitMs(50);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitMs(50);
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same; meta state 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        View view = activity.getWindow().getDecorView();
        view.dispatchTouchEvent(event);
        // The event goes back to the pool after dispatch and must not be used again.
        event.recycle();
    }

    /** Taps play in the main menu (story already seen), then a world. */
    void openWorld(int world) {
        tap(400, 210);
        waitMs(1000);
        tap(world == 1 ? 285 : 530, 250);
        waitMs(1000);
    }

    /** Runs frames until the chicken has run past x (metres). */
    void runTo(LevelScreen level, float x) {
        // Never ends if the chicken never gets past x.
        while (player(level).b().d < x) {
            waitMs(17);
        }
    }

    static com.badlogic.gdx.physics.box2d.Body player(LevelScreen level) {
        return (com.badlogic.gdx.physics.box2d.Body) field(level, LevelScreen.class, "playerBody");
    }

    /** The overlay on top. */
    Object overlayScreen() {
        // Throws EmptyStackException when no overlay is open.
        return ((Stack<?>) field(game(), ScreenManager.class, "overlayStack")).peek();
    }

    ScreenManager game() {
        // null until the game is created, which top() reports as the splash.
        return (ScreenManager) field(field(activity, AndroidApplication.class, "listener"), GameApp.class, "game");
    }

    String screen() {
        return top("screenStack");
    }

    String overlay() {
        return top("overlayStack");
    }

    /** The next page the game asked the phone to open, or null. */
    Intent opened() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private String top(String stack) {
        ScreenManager game = game();
        // For example, com.lanbevio.game.level.LevelScreen gives "level.LevelScreen".
        return game == null ? "splash" : ((Stack<?>) field(game, ScreenManager.class, stack)).peek().getClass().getName().substring("com.lanbevio.game.".length());
    }

    static Object field(Object owner, Class<?> type, String name) {
        try {
            // getDeclaredField looks only in the class given, not in its superclasses, so callers
            // name the declaring class.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
