package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * With no app to handle market: links, startActivity throws ActivityNotFoundException here.
 */
final class OtherGame3Task implements Runnable {

    final MainActivity activity;

    OtherGame3Task(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Searches the store for other game 3, the monkey game.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=monkey")));
    }
}
