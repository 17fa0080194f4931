// Stand-in for Google Mobile Ads' InterstitialAd (shrunk members): plain, no network; a load makes an ad ready, a show uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private boolean loaded;
    /** How many ads were shown, for a test to read. */
    public int shows;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: plain, it is ready at once. */
    public void a(AdRequest request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad: plain, nothing is shown; the ad is used up. */
    public void b() {
        loaded = false;
        shows++;
    }
}
