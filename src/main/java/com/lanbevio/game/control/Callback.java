package com.lanbevio.game.control;

/**
 * Platform hooks that the game calls into for navigation and outside actions.
 */
public interface Callback {
    public void onLevelSelected(int levelIndex);
    public void onPlay();
    public void onStory();
    public void onMore();
    public void onRate();
    public void onBack();
}
