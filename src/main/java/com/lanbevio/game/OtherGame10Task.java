package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * JobsTest expects exactly this search URI when game 10 is picked in more games.
 */
final class OtherGame10Task implements Runnable {

    final MainActivity activity;

    OtherGame10Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Searches the store for other game 10, the crocodile game.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=crocodile")));
    }
}
