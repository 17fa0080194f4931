package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * If no installed app handles market: links, startActivity throws ActivityNotFoundException here.
 */
final class OtherGame4Task implements Runnable {

    final MainActivity activity;

    OtherGame4Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Searches the store for other game 4, the panda game.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=panda")));
    }
}
