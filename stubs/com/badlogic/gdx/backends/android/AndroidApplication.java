// Stand-in for libGDX's Android backend: the activity sets the static modules of g, puts up a view
// whose touches and keys reach the input processor, and renders the listener once per frame on
// the main looper, 60 frames a second.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.p;
import com.badlogic.gdx.r;

public class AndroidApplication extends Activity implements Application {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;
    private long lastFrame;
    private long start;
    private long frames;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            Gdx.b.setDeltaTime((now - lastFrame) / 1000f);
            lastFrame = now;
            listener.b();
            // Frames are timed from the resume time rather than by the display as in libGDX. Frame
            // n is due at start + n*1000/60 ms, so frames 1, 2 and 3 fall at 16, 33 and 50 ms, and
            // one late frame does not push the later ones back.
            handler.postAtTime(this, start + ++frames * 1000 / 60);
        }
    };

    /** Initialize: sets up the modules and the view, then creates the listener. */
    public void a(c_2 listener, c config) {
        this.listener = listener;
        View view = new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                touch(event);
                return true;
            }
        };
        setContentView(view);
        Gdx.a = this;
        Gdx.g = new GL20();
        Gdx.b = new Graphics(view, Gdx.g);
        Gdx.d = new Input();
        Gdx.e = new Files(getAssets());
        listener.a();
    }

    private void touch(MotionEvent event) {
        p processor = Gdx.d.getProcessor();
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        if (action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < event.getPointerCount(); i++) {
                if (processor != null) {
                    processor.a((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
            }
            return;
        }
        boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
        boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_CANCEL;
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        int pointer = event.getPointerId(index);
        if (down) {
            Gdx.d.setPointer(pointer, true);
            if (processor != null) {
                processor.a(x, y, pointer, 0);
            }
        } else if (up) {
            Gdx.d.setPointer(pointer, false);
            if (processor != null) {
                processor.b(x, y, pointer, 0);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (listener == null || (code == KeyEvent.KEYCODE_BACK && !Gdx.d.isCatchBack())) {
            return super.dispatchKeyEvent(event);
        }
        p processor = Gdx.d.getProcessor();
        // Only key down and up reach the processor; no typed character is sent, unlike libGDX's
        // Android input.
        if (processor != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            processor.a(code);
        } else if (processor != null && event.getAction() == KeyEvent.ACTION_UP) {
            processor.b(code);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener != null) {
            handler.removeCallbacks(frame);
            lastFrame = start = SystemClock.uptimeMillis();
            frames = 0;
            handler.postAtTime(frame, start + ++frames * 1000 / 60);
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        if (listener != null) {
            listener.c();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            listener.d();
        }
        super.onDestroy();
    }

    @Override
    public r a(String name) {
        return new r(name);
    }

    @Override
    public void d() {
        finish();
    }
}
