// Stand-in for libGDX's AssetManager (shrunk name f): queues files and loads one each time a() is
// asked; a missing file fails.
package com.badlogic.gdx.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.x;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    /** Sets the error listener: unused, since a failed load throws. */
    public void a(b listener) {
    }

    /** Queues a file to load as the given type. */
    public void b(String path, Class<?> type) {
        if (!loaded.containsKey(path)) {
            queue.put(path, type);
        }
    }

    /** Loads the next queued file; true once all are loaded. */
    public boolean a() {
        Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();
        if (next.hasNext()) {
            Map.Entry<String, Class<?>> entry = next.next();
            next.remove();
            loaded.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
        }
        return queue.isEmpty();
    }

    /** Loads every queued file. */
    public void b() {
        while (!a()) {
            // one file a step
        }
    }

    public <T> T a(String path) {
        @SuppressWarnings("unchecked")
        T asset = (T) loaded.get(path);
        if (asset == null) {
            throw new RuntimeException("Nothing loaded at " + path);
        }
        return asset;
    }

    public <T> T a(String path, Class<T> type) {
        return type.cast(a(path));
    }

    /** Unloads everything. */
    public void c() {
        // Drops the assets without disposing them; libGDX's clear disposes each one.
        queue.clear();
        loaded.clear();
    }

    private Object load(String path, Class<?> type) {
        com.badlogic.gdx.c.a file = Gdx.e.b(path);
        if (type == x.class) {
            return new x(file);
        }
        if (type == com.badlogic.gdx.b.c.class) {
            return new com.badlogic.gdx.b.c(file);
        }
        if (type == com.badlogic.gdx.b.a.class) {
            return new com.badlogic.gdx.b.a(file);
        }
        throw new RuntimeException("This stand-in loads no " + type.getSimpleName());
    }
}
