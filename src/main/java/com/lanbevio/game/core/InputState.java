package com.lanbevio.game.core;

/**
 * Global input shared by InputHandler (writer) and game code (reader); edge queries depend on
 * updateInput running once per frame.
 */
public final class InputState {
    public static int touchX;
    public static int touchY;
    public static boolean touching;

    public static boolean backHeld;
    
    // Previous frame state, used to detect press/release events
    public static boolean previousTouching;
    public static int touchPointer;
    
    public static boolean secondaryHeld;
    
    public static boolean previousSecondaryHeld;
    /**
     * Index 0 is space, index 1 is X, as set by InputHandler; other indexes throw.
     */
    public static boolean[] keysDown = new boolean[2]; // For tracking specific keys
    public static boolean[] previousKeysDown = new boolean[2];

    // Copies the current state into the previous-frame state
    public static void updateInput() {
        // Store previous key states
        previousSecondaryHeld = secondaryHeld;
        previousTouching = touching;
        
        // Store previous specific key states
        for (int i = 0; i < 2; i++) {
            previousKeysDown[i] = keysDown[i];
        }
    }

    public static boolean isTouching() {
        return touching;
    }
    
    public static boolean isTouchPressed() {
        return touching && !previousTouching;
    }
    
    public static boolean isTouchReleased() {
        return !touching && previousTouching;
    }

    // Set specific key state (called by InputHandler)
    public static void setKeyState(int keyIndex, boolean pressed) {
        keysDown[keyIndex] = pressed;
    }

    public static boolean isKeyPressed(int keyIndex) {
        return keysDown[keyIndex] && !previousKeysDown[keyIndex];
    }
}
