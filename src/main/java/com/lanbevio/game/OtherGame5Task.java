package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * With no app to handle market: links, startActivity throws ActivityNotFoundException here.
 */
final class OtherGame5Task implements Runnable {

    final MainActivity activity;

    OtherGame5Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Searches the store for other game 5, the bunny game.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=bunny")));
    }
}
