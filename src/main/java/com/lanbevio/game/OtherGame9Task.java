package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * JobsTest expects exactly this search URI when game 9 is picked in more games.
 */
final class OtherGame9Task implements Runnable {

    final MainActivity activity;

    OtherGame9Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Searches the store for other game 9, the turtle game.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=turtle")));
    }
}
