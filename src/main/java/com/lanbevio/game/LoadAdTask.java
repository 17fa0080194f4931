/*
 * Runnable that MainActivity.onLoadAd posts to the UI thread; it builds a new AdRequest and passes
 * it to the activity's interstitialAd.
 */
package com.lanbevio.game;

import com.google.android.gms.ads.AdRequest;

 final class LoadAdTask implements Runnable {

    final MainActivity activity;

    LoadAdTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdRequest adRequest = new AdRequest.Builder().a();
        activity.interstitialAd.a(adRequest);
    }
    
}
