package com.lanbevio.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.lanbevio.game.control.GameApp;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.ScreenManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Stack;

import org.robolectric.Robolectric;

/**
 * Runs the game from MainActivity the way a phone would: frames on the main looper's clock,
 * taps on the activity's view and the Back key.
 */
final class Phone {
    final MainActivity activity;

    Phone() {
        // Robolectric keeps static state between tests; input starts released.
        InputState.touching = false;
        InputState.previousTouching = false;
        InputState.backHeld = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger down and, a few frames later, up at a screen pixel. */
    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        waitMs(50);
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
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        View view = activity.getWindow().getDecorView();
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    ScreenManager game() {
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
        return game == null ? "splash" : ((Stack<?>) field(game, ScreenManager.class, stack)).peek().getClass().getName().substring("com.lanbevio.game.".length());
    }

    static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
