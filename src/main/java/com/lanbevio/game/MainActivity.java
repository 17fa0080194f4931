/*
 * Android activity that starts the libGDX GameApp and acts as its Callback, so game code can ask
 * for rating, sharing, other-game links and interstitial ads. Each callback wraps a small task
 * Runnable and posts it with runOnUiThread, so the work runs on the UI thread and not on the
 * caller's thread. Showing an ad takes two steps: ShowAdTask sets showAdPending when
 * interstitialAd.a() is false, and onRetryAd posts another show only while that flag is set.
 */
package com.lanbevio.game;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.c;
import com.google.android.gms.ads.InterstitialAd;
import com.lanbevio.game.control.Callback;
import com.lanbevio.game.control.GameApp;

public class MainActivity extends AndroidApplication implements Callback {
    
    /**
     * Created in onCreate and then used by LoadAdTask and ShowAdTask; it is null until onCreate
     * reaches the next lines.
     */
    InterstitialAd interstitialAd;
    /**
     * Set by ShowAdTask when it could not show an ad, and cleared by onRetryAd just before it
     * retries.
     */
    boolean showAdPending=false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c config = new c();
        config.k = true;
        
        // This activity is the Callback handed to GameApp, which is how game code reaches the
        // methods below.
        a(new GameApp(this), config);
        // Create an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        // Load the interstitial ad.
        
        onLoadAd();
    }

    @Override
    public final void onRateGame() {
        runOnUiThread(new RateGameTask(this));
    }

    @Override
    public final void onOtherGame(int gameIndex) {
        // Values outside 1 to 10 match no case, so nothing is posted.
        switch(gameIndex) {
        case 1:
            runOnUiThread(new OtherGame1Task(this));
            break;
        case 2:
            runOnUiThread(new OtherGame2Task(this));
            break;
        case 3:
            runOnUiThread(new OtherGame3Task(this));
            break;
        case 4:
            runOnUiThread(new OtherGame4Task(this));
            break;
        case 5:
            runOnUiThread(new OtherGame5Task(this));
            break;
        case 6:
            runOnUiThread(new OtherGame6Task(this));
            break;
        case 7:
            runOnUiThread(new OtherGame7Task(this));
            break;
        case 8:
            runOnUiThread(new OtherGame8Task(this));
            break;
        case 9:
            runOnUiThread(new OtherGame9Task(this));
            break;
        case 10:
            runOnUiThread(new OtherGame10Task(this));
            break;
        }
    }

    @Override
    public final void onShare() {
        runOnUiThread(new ShareTask(this));
    }

    @Override
    public final void onLoadAd() {
        runOnUiThread(new LoadAdTask(this));
    }

    @Override
    public final void onShowAd() {
        runOnUiThread(new ShowAdTask(this));
    }
    
    @Override
    public final void onRetryAd() {
        // The flag is cleared before onShowAd, so each onRetryAd call posts at most one retry; if
        // the ad is still not ready, ShowAdTask sets the flag again.
        if(showAdPending){
            showAdPending=false;
            onShowAd();
        }
    }
}
