package com.lanbevio.game;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.c;
import com.google.android.gms.ads.InterstitialAd;
import com.lanbevio.game.control.Callback;
import com.lanbevio.game.control.GameApp;

public class MainActivity extends AndroidApplication implements Callback {
    
    InterstitialAd interstitialAd;
    boolean showAdPending=false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c config = new c();
        config.k = true;
        
        // The game app is started before the ad is created, so callbacks from it may arrive while
        // interstitialAd is still null.
        a(new GameApp(this), config);
        // Create an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        // Load the interstitial ad.
        
        onMore();
    }

    @Override
    public final void onPlay() {
        runOnUiThread(new PlayTask(this));
    }

    @Override
    public final void onLevelSelected(int levelIndex) {
        // Only indices 1 to 10 start a task; any other value is silently ignored.
        switch(levelIndex) {
        case 1:
            runOnUiThread(new Level1Task(this));
            break;
        case 2:
            runOnUiThread(new Level2Task(this));
            break;
        case 3:
            runOnUiThread(new Level3Task(this));
            break;
        case 4:
            runOnUiThread(new Level4Task(this));
            break;
        case 5:
            runOnUiThread(new Level5Task(this));
            break;
        case 6:
            runOnUiThread(new Level6Task(this));
            break;
        case 7:
            runOnUiThread(new Level7Task(this));
            break;
        case 8:
            runOnUiThread(new Level8Task(this));
            break;
        case 9:
            runOnUiThread(new Level9Task(this));
            break;
        case 10:
            runOnUiThread(new Level10Task(this));
            break;
        }
    }

    @Override
    public final void onStory() {
        runOnUiThread(new StoryTask(this));
    }

    @Override
    public final void onMore() {
        // Despite the name, this loads a new interstitial ad.
        runOnUiThread(new LoadAdTask(this));
    }

    @Override
    public final void onRate() {
        // Despite the name, this tries to show the interstitial ad.
        runOnUiThread(new ShowAdTask(this));
    }
    
    @Override
    public final void onBack() {
        // A show request that found no loaded ad is retried once here, then cleared.
        if(showAdPending){
            showAdPending=false;
            onRate();
        }
    }
}
