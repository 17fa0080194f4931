package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * The space is written as %20 because Uri.parse leaves its input unencoded.
 */
final class OtherGame1Task implements Runnable {

    final MainActivity activity;

    OtherGame1Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Searches the store for other game 1, the monkey run game.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=monkey%20run")));
    }
}
