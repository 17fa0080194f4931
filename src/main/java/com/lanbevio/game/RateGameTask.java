package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

final class RateGameTask implements Runnable {

    final MainActivity activity;

    RateGameTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Opens this game's store page, where the player can rate it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
