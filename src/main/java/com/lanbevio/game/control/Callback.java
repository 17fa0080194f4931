/*
 * Hooks the game calls out to its host; for example, RateScreen calls onRateGame.
 */
package com.lanbevio.game.control;

public interface Callback {
    public void onOtherGame(int gameIndex);
    public void onRateGame();
    public void onShare();
    public void onLoadAd();
    public void onShowAd();
    public void onRetryAd();
}
