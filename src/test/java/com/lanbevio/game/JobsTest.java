/*
 * Plays the game end to end under Robolectric through Phone. Each test seeds saved preferences,
 * launches MainActivity, then taps pixels, presses Back and advances the main looper clock. The
 * checks read the class names on top of the ScreenManager screen and overlay stacks, the saved
 * preferences, static game state and the intents the activity started. Phone(prefs) waits 2500 ms,
 * so tests built that way begin on the main menu with any launch-time overlay already open.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.level.MoreGamesScreen;
import com.lanbevio.game.screens.LevelSelectScreen;
import com.lanbevio.game.screens.StoryScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One test a job, each started from MainActivity with taps and Back as a player gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class JobsTest {

    @Test
    public void startShowsTheSplashThenTheMenuWithMusicAndCountsTheLaunch() {
        // The no-argument Phone and a manual launch let the test look before the menu exists;
        // while game() is still null, screen() reports "splash".
        Phone phone = new Phone();
        phone.launch();
        phone.waitMs(1000);
        assertEquals("splash", phone.screen());
        phone.waitMs(1500);
        assertEquals("level.MainMenuScreen", phone.screen());
        assertEquals("screens.EmptyScreen", phone.overlay());
        assertTrue(Assets.INSTANCE.music.backgroundMusic.e());
        // From the default of 0, one launch saves notime as 1.
        assertEquals(1, Phone.prefs().getInt("notime", 0));
    }

    @Test
    public void mainMenuSavesItsTogglesSharesAndAsksBeforeExit() {
        Phone phone = new Phone(prefs -> { });
        // The taps at (40,440) and (110,440) turn music and sound off, and both changes are read
        // back from prefs without a relaunch.
        phone.tap(40, 440);
        assertFalse(Phone.prefs().getBoolean("music", true));
        assertFalse(Assets.INSTANCE.music.backgroundMusic.e());
        phone.tap(110, 440);
        assertFalse(Phone.prefs().getBoolean("sound", true));
        phone.tap(760, 40);
        assertTrue(phone.opened().getDataString().startsWith("https://www.facebook.com/sharer/sharer.php?u="));
        // Back on the main menu opens the exit overlay; (325,285) closes it and (475,285) finishes
        // the activity, each tapped after 600 ms of frames.
        phone.back();
        assertEquals("screens.ExitScreen", phone.overlay());
        phone.waitMs(600);
        phone.tap(325, 285);
        phone.waitMs(1000);
        assertEquals("screens.EmptyScreen", phone.overlay());
        phone.back();
        phone.waitMs(600);
        phone.tap(475, 285);
        assertTrue(phone.activity.isFinishing());
    }

    @Test
    public void storyOpensOnFirstPlayClosesByButtonOrBackAndEndsTheGameWithItsPicture() {
        // With maxlevel 24 and no story flag saved, the first tap on play opens the story;
        // (735,430) closes it and (690,440) on the menu opens it again.
        Phone phone = new Phone(prefs -> prefs.putInt("maxlevel", 24));
        phone.tap(400, 210);
        phone.waitMs(1000);
        assertEquals("screens.StoryScreen", phone.overlay());
        phone.tap(735, 430);
        phone.waitMs(1000);
        assertEquals("screens.EmptyScreen", phone.overlay());
        phone.tap(690, 440);
        phone.waitMs(1000);
        assertEquals("screens.StoryScreen", phone.overlay());
        phone.back();
        phone.waitMs(1000);
        assertEquals("screens.EmptyScreen", phone.overlay());

        // openLevel(24) picks world 2 and button 11, tapping (610,360); after 13 s of frames,
        // (550,365) on the last level must lead to the menu with a story overlay whose
        // storyTexture is loaded.
        phone.openLevel(24);
        phone.waitMs(13000);
        phone.tap(550, 365);
        phone.waitMs(1000);
        assertEquals("level.MainMenuScreen", phone.screen());
        assertEquals("screens.StoryScreen", phone.overlay());
        assertNotNull(Phone.field(phone.overlayScreen(), StoryScreen.class, "storyTexture"));
    }

    @Test
    public void worldTwoStaysLockedUntilMoreThanTwelveLevelsAreOpen() {
        Phone phone = new Phone(prefs -> prefs.putBoolean("story", true).putInt("maxlevel", 12));
        phone.openWorld(2);
        assertEquals("level.WorldSelectScreen", phone.overlay());
        phone.back();
        phone.waitMs(1000);
        assertEquals("screens.EmptyScreen", phone.overlay());

        // The new maxlevel takes effect without a relaunch: at 13, world 2 opens level select and
        // sets variant to 2.
        Phone.prefs().edit().putInt("maxlevel", 13).commit();
        phone.openWorld(2);
        assertEquals("screens.LevelSelectScreen", phone.overlay());
        assertEquals(2, LevelScreen.variant);
    }

    @Test
    public void levelSelectOpensUnlockedLevelsAndShowsTheirStars() {
        // Level 1 has 3 saved stars and level 2 is open but unplayed, so only stars[0][0] is
        // filled; (470,180) is button 2, the locked level 3, and (330,180) is button 1, level 2.
        Phone phone = new Phone(prefs -> prefs.putBoolean("story", true).putInt("maxlevel", 2).putInt("level1", 3));
        phone.openWorld(1);
        ae[][] stars = (ae[][]) Phone.field(phone.overlayScreen(), LevelSelectScreen.class, "stars");
        assertNotNull(stars[0][0]);
        assertNull(stars[0][1]);
        phone.tap(470, 180);
        phone.waitMs(1000);
        assertEquals("screens.LevelSelectScreen", phone.overlay());
        phone.tap(330, 180);
        phone.waitMs(1000);
        assertEquals("level.LevelScreen", phone.screen());
        assertEquals(2, LevelScreen.levelIndex);
    }

    @Test
    public void playRunsTheLevelTakesItsCrystalsAndPausesOnTheHudButton() {
        Phone phone = new Phone(prefs -> prefs.putBoolean("story", true));
        f menuLoader = Assets.INSTANCE.getAssetManager();
        LevelScreen level = phone.openLevel(1);
        // The asset manager fetched while the menu was up must throw for the start screen pack
        // once level 1 is open.
        assertThrows(RuntimeException.class, () -> menuLoader.a("images/startscreen.pack"));
        phone.waitMs(3500);
        assertEquals(3, phone.game().getMark());
        assertEquals(3, phone.game().getCounter());
        // (770,30) is the HUD pause button; the player body's b().d reading must hold still over
        // 500 ms of paused frames and grow after (500,270) resumes.
        phone.tap(770, 30);
        assertEquals("screens.PauseScreen", phone.overlay());
        float x = Phone.player(level).b().d;
        phone.waitMs(500);
        assertEquals(x, Phone.player(level).b().d, 0);
        phone.tap(500, 270);
        phone.waitMs(1000);
        assertEquals("screens.EmptyScreen", phone.overlay());
        assertTrue(Phone.player(level).b().d > x);
    }

    @Test
    public void levelCompleteSavesItsStarsAndOpensTheNextLevel() {
        Phone phone = new Phone(prefs -> prefs.putBoolean("story", true));
        phone.openLevel(1);
        // Ten seconds of frames finish level 1 with 3 stars saved; (550,365) on the result overlay
        // opens level 2 and saves maxlevel 2.
        phone.waitMs(10000);
        assertEquals("screens.ResultScreen", phone.overlay());
        assertEquals(3, Phone.prefs().getInt("level1", 0));
        phone.tap(550, 365);
        phone.waitMs(1000);
        assertEquals("level.LevelScreen", phone.screen());
        assertEquals(2, LevelScreen.levelIndex);
        assertEquals(2, Phone.prefs().getInt("maxlevel", 0));
    }

    @Test
    public void fireEndsInGameOverWhoseButtonsReplayOrLeave() {
        Phone phone = new Phone(prefs -> prefs.putBoolean("story", true));
        LevelScreen level = phone.openLevel(1);
        // runTo stops once b().d passes 9.2, and a tap there must lead to game over within 3 s;
        // (500,270) replays with a new LevelScreen.
        phone.runTo(level, 9.2f);
        phone.tap(300, 300);
        phone.waitMs(3000);
        assertEquals("screens.GameOverScreen", phone.overlay());
        phone.tap(500, 270);
        phone.waitMs(1000);
        assertEquals("screens.EmptyScreen", phone.overlay());
        LevelScreen replay = phone.level();
        assertNotSame(level, replay);

        phone.runTo(replay, 9.2f);
        phone.tap(300, 300);
        phone.waitMs(3000);
        assertEquals("screens.GameOverScreen", phone.overlay());
        // By the second game over the interstitial has been shown once; (300,270) then leaves for
        // the main menu.
        assertEquals(1, phone.activity.interstitialAd.shows);
        phone.tap(300, 270);
        phone.waitMs(1000);
        assertEquals("level.MainMenuScreen", phone.screen());
    }

    @Test
    public void pauseResumesRestartsOpensLevelSelectAndBackLeavesForTheMenu() {
        Phone phone = new Phone(prefs -> prefs.putBoolean("story", true));
        LevelScreen level = phone.openLevel(1);
        phone.back();
        assertEquals("screens.PauseScreen", phone.overlay());
        phone.waitMs(500);
        phone.tap(500, 270);
        phone.waitMs(1000);
        assertEquals("screens.EmptyScreen", phone.overlay());

        // Pausing the activity through the controller opens the same overlay as Back; (400,270) on
        // it restarts with a new LevelScreen.
        phone.controller.pause();
        assertEquals("screens.PauseScreen", phone.overlay());
        phone.controller.resume();
        phone.waitMs(500);
        phone.tap(400, 270);
        phone.waitMs(1000);
        assertNotSame(level, phone.level());

        // (300,270) on the pause overlay opens level select and (190,180) opens level 1; two
        // Backs, the second tapped on the pause overlay, return to the main menu.
        phone.back();
        phone.waitMs(500);
        phone.tap(300, 270);
        phone.waitMs(1000);
        assertEquals("screens.LevelSelectScreen", phone.overlay());
        phone.tap(190, 180);
        phone.waitMs(1000);
        phone.back();
        phone.waitMs(500);
        phone.back();
        phone.waitMs(1000);
        assertEquals("level.MainMenuScreen", phone.screen());
    }

    @Test
    public void ratePromptClosesOnNoAndOnYesSavesRatedAndOpensTheStorePage() {
        // Saved notime 2 becomes 3 at launch, which opens the rate prompt; (325,295) closes it and
        // starts no activity.
        Phone phone = new Phone(prefs -> prefs.putInt("notime", 2));
        assertEquals("screens.RateScreen", phone.overlay());
        phone.waitMs(500);
        phone.tap(325, 295);
        phone.waitMs(1000);
        assertEquals("screens.EmptyScreen", phone.overlay());
        assertNull(phone.opened());

        // From 5 the relaunch makes 6, opening the prompt again; (475,295) saves rated and opens
        // this package's store page.
        Phone.prefs().edit().putInt("notime", 5).commit();
        phone.relaunch();
        assertEquals("screens.RateScreen", phone.overlay());
        phone.waitMs(500);
        phone.tap(475, 295);
        phone.waitMs(1000);
        assertTrue(Phone.prefs().getBoolean("rated", false));
        assertEquals("market://details?id=com.lanbevio.game", phone.opened().getDataString());
    }

    @Test
    public void moreGamesOpensTheStoreForTheGameTapped() {
        Phone phone = new Phone(prefs -> { });
        phone.tap(760, 440);
        phone.waitMs(1000);
        assertEquals("level.MoreGamesScreen", phone.overlay());
        // choiceC is read as the game the tap at (615,230) should open; values 7 to 10 index names
        // through game - 7, matching OtherGame7Task to OtherGame10Task, so 9 expects turtle.
        int game = (int) Phone.field(phone.overlayScreen(), MoreGamesScreen.class, "choiceC");
        String[] names = {"zombie", "sheep", "turtle", "crocodile"};
        phone.tap(615, 230);
        phone.waitMs(1000);
        assertEquals("market://search?q=" + names[game - 7], phone.opened().getDataString());
        assertEquals("screens.EmptyScreen", phone.overlay());
    }

    @Test
    public void settingsAndLaunchesPersistAcrossLaunches() {
        Phone phone = new Phone(prefs -> { });
        phone.tap(110, 440);
        // The in-memory settings are overwritten before the relaunch, so the false soundOn and
        // launch count of 2 afterwards must come from what was saved.
        GameSettings.instance.soundOn = true;
        GameSettings.instance.launchCount = 0;
        phone.relaunch();
        assertFalse(GameSettings.instance.soundOn);
        assertEquals(2, GameSettings.instance.launchCount);
    }

    @Test
    public void adIsLoadedAtStartShownWhenAskedAndAShowThatFoundNoAdIsRetriedOnce() {
        MainActivity activity = new Phone(prefs -> { }).activity;
        assertTrue(activity.interstitialAd.a());
        // The second onShowAd leaves shows at 1 and sets showAdPending; after onLoadAd the first
        // onRetryAd shows the ad and a second one does not.
        activity.onShowAd();
        assertEquals(1, activity.interstitialAd.shows);
        activity.onShowAd();
        assertTrue(activity.showAdPending);
        activity.onLoadAd();
        activity.onRetryAd();
        assertEquals(2, activity.interstitialAd.shows);
        activity.onRetryAd();
        assertEquals(2, activity.interstitialAd.shows);
    }
}
