// Stand-in for libGDX's Array: a growable list with its size in the public field b.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class Array<T> {
    private final ArrayList<T> items = new ArrayList<>();
    public int b;

    /** Adds a value at the end. */
    public void a(T value) {
        items.add(value);
        b = items.size();
    }

    /** The value at an index. */
    public T a(int index) {
        return items.get(index);
    }

    /** Removes the value at an index. */
    public T b(int index) {
        T value = items.remove(index);
        b = items.size();
        return value;
    }

    /** Removes the first occurrence of a value (by identity); true when it was there. */
    public boolean c(T value) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == value) {
                b(i);
                return true;
            }
        }
        return false;
    }

    /** The first value. */
    public T c() {
        // On an empty array this throws IndexOutOfBoundsException, unlike libGDX, which throws
        // IllegalStateException.
        return items.get(0);
    }

    /** Removes every value. */
    public void d() {
        items.clear();
        b = 0;
    }
}
