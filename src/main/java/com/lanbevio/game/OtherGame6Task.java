package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * If no installed app handles market: links, startActivity throws ActivityNotFoundException here.
 */
final class OtherGame6Task implements Runnable {

    final MainActivity activity;

    OtherGame6Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Searches the store for other game 6, the squirrel game.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=squirrel")));
    }
}
