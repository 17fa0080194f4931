// Stand-in for libGDX's MathUtils (shrunk name c).
package com.badlogic.gdx.math;

import java.util.Random;

public final class c {
    private static final Random random = new Random();

    /** A random whole number from start to end, both included. */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** The value, kept no lower than the floor. */
    public static float a(float value, float floor) {
        return Math.max(value, floor);
    }
}
