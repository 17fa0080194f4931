// Stand-in for libGDX's Preferences (shrunk name r): kept in the running activity's
// SharedPreferences under the file's name; puts are written by a() (flush).
package com.badlogic.gdx;

import android.content.Context;
import android.content.SharedPreferences;

public class r {
    private final String name;
    private SharedPreferences.Editor editor;

    public r(String name) {
        this.name = name;
    }

    private SharedPreferences prefs() {
        return ((Context) Gdx.a).getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean b(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int b(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public float b(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public void a(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public void a(String key, int value) {
        edit().putInt(key, value);
    }

    public void a(String key, float value) {
        edit().putFloat(key, value);
    }

    /** Flush. */
    public void a() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs().edit();
        }
        return editor;
    }
}
