package com.lanbevio.game;

final class ShowAdTask implements Runnable {

    final MainActivity activity;

    ShowAdTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Showing is only attempted when an ad has loaded; otherwise a retry is flagged for
        // onRetryAd.
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        } else {
            activity.showAdPending=true;
        }
    }
}
