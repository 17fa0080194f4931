/*
 * Opens the Facebook share page with this game's Play Store page as its link, so the player can
 * share the game.
 */
package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

final class ShareTask implements Runnable {

    final MainActivity activity;

    ShareTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Shares this game's store page on Facebook.
        String storePage = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // Uri.encode escapes the store address so it travels whole as the u parameter's value.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(storePage))));
    }
}
