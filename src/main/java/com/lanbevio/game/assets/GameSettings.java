/*
 * Keeps the game's persistent settings and progress in one shared object: two audio flags, two
 * volumes, rated and story-seen flags, a launch counter, the highest level reached and twelve
 * per-level ints for each of two worlds. The private constructor opens a named preference store
 * once; load() copies the same 32 stored values that save() writes back. Screens call load(),
 * change fields, then save(); because load() replaces every field, a change not yet saved is lost
 * on the next load().
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.c;
import com.badlogic.gdx.r;

public class GameSettings {

    public static final String TAG = GameSettings.class.getName();
    /**
     * Created eagerly when the class initialises, so the store is opened then; with the
     * constructor private this is the only instance.
     */
    public static final GameSettings instance = new GameSettings();
    private r prefs;
    public boolean soundOn;
    public boolean musicOn;
    public boolean rated;
    public boolean storySeen;
    public float soundVolume;
    public float musicVolume;

    /**
     * Stored under the key "notime" rather than its own name; load and save must keep using that
     * key.
     */
    public int launchCount;
    /**
     * Reads as 1 when absent, while each level field reads as 0; WorldSelectScreen treats a value
     * above 12 as world two unlocked.
     */
    public int maxLevel;
    public int level1;
    public int level2;
    public int level3;
    public int level4;
    public int level5;
    public int level6;
    public int level7;
    public int level8;
    public int level9;
    public int level10;
    public int level11;
    public int level12;
    public int world2Level1;
    public int world2Level2;
    public int world2Level3;
    public int world2Level4;
    public int world2Level5;
    public int world2Level6;
    public int world2Level7;
    public int world2Level8;
    public int world2Level9;
    public int world2Level10;
    public int world2Level11;
    public int world2Level12;

    private GameSettings() {
        prefs = Gdx.a.a("stemturkey.prefs");
    }

    /**
     * Each read pairs a key with the value used when nothing is stored, so a first launch gets
     * sound and music on, rated and story unseen, zero launches and maxLevel 1.
     */
    public final void load() {
        soundOn = prefs.b("sound", true);
        musicOn = prefs.b("music", true);
        rated = prefs.b("rated", false);
        storySeen = prefs.b("story", false);
        // Volumes are clamped to no lower than 0; like the flags, a missing key reads as its
        // default, full volume.
        soundVolume = c.a(prefs.b("volSound", 1f), 0.0F);
        musicVolume = c.a(prefs.b("volMusic", 1f), 0.0F);

        launchCount = prefs.b("notime", 0);

        maxLevel = prefs.b("maxlevel", 1);
        level1 = prefs.b("level1", 0);
        level2 = prefs.b("level2", 0);
        level3 = prefs.b("level3", 0);
        level4 = prefs.b("level4", 0);
        level5 = prefs.b("level5", 0);
        level6 = prefs.b("level6", 0);
        level7 = prefs.b("level7", 0);
        level8 = prefs.b("level8", 0);
        level9 = prefs.b("level9", 0);
        level10 = prefs.b("level10", 0);
        level11 = prefs.b("level11", 0);
        level12 = prefs.b("level12", 0);
        world2Level1 = prefs.b("w2level1", 0);
        world2Level2 = prefs.b("w2level2", 0);
        world2Level3 = prefs.b("w2level3", 0);
        world2Level4 = prefs.b("w2level4", 0);
        world2Level5 = prefs.b("w2level5", 0);
        world2Level6 = prefs.b("w2level6", 0);
        world2Level7 = prefs.b("w2level7", 0);
        world2Level8 = prefs.b("w2level8", 0);
        world2Level9 = prefs.b("w2level9", 0);
        world2Level10 = prefs.b("w2level10", 0);
        world2Level11 = prefs.b("w2level11", 0);
        world2Level12 = prefs.b("w2level12", 0);

    }

    /**
     * Hands all 32 fields to the store under the keys load() uses, then ends with the store's
     * no-argument call; a key spelled differently here would be written but never read back.
     */
    public final void save() {
        prefs.a("sound", soundOn);
        prefs.a("music", musicOn);
        prefs.a("volSound", soundVolume);
        prefs.a("volMusic", musicVolume);
        prefs.a("maxlevel", maxLevel);
        prefs.a("notime", launchCount);
        prefs.a("level1", level1);
        prefs.a("level2", level2);
        prefs.a("level3", level3);
        prefs.a("level4", level4);
        prefs.a("level5", level5);
        prefs.a("level6", level6);
        prefs.a("level7", level7);
        prefs.a("level8", level8);
        prefs.a("level9", level9);
        prefs.a("level10", level10);
        prefs.a("level11", level11);
        prefs.a("level12", level12);
        prefs.a("w2level1", world2Level1);
        prefs.a("w2level2", world2Level2);
        prefs.a("w2level3", world2Level3);
        prefs.a("w2level4", world2Level4);
        prefs.a("w2level5", world2Level5);
        prefs.a("w2level6", world2Level6);
        prefs.a("w2level7", world2Level7);
        prefs.a("w2level8", world2Level8);
        prefs.a("w2level9", world2Level9);
        prefs.a("w2level10", world2Level10);
        prefs.a("w2level11", world2Level11);
        prefs.a("w2level12", world2Level12);
        prefs.a("rated", rated);
        prefs.a("story", storySeen);
        prefs.a();
    }
}
