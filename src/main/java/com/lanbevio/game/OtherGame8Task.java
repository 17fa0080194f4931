package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * JobsTest expects exactly this search URI when game 8 is picked in more games.
 */
final class OtherGame8Task implements Runnable {

    final MainActivity activity;

    OtherGame8Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Searches the store for other game 8, the sheep game.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=sheep")));
    }
}
