package com.lanbevio.game;

import android.content.Intent;

import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.LevelScreen;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: runs the game from MainActivity on an 800x480 landscape screen with typed input from
 * the file that -Dplay names, one command a line: "wait MS", "tap X Y", "hold X Y MS", "back".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Play {

    @Test
    public void play() throws Exception {
        Phone phone = new Phone();
        phone.launch();
        // With no -Dplay, the default file is read, relative to the working directory.
        for (String line : Files.readAllLines(Path.of(System.getProperty("play", "src/test/resources/play.txt")))) {
            // A blank line gives one empty word and is skipped. A missing argument or a bad number
            // throws and ends the run.
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("wait")) {
                phone.waitMs(Long.parseLong(words[1]));
            } else if (words[0].equals("tap")) {
                phone.tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            } else if (words[0].equals("hold")) {
                phone.hold(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Long.parseLong(words[3]));
            } else if (words[0].equals("back")) {
                phone.back();
            } else {
                continue;
            }
            // Once the activity is finishing, its screens are not read.
            if (phone.activity.isFinishing()) {
                System.out.println(line.trim() + " -> finished");
                continue;
            }
            // getNextStartedActivity removes the intent it returns, so each opened page is printed
            // once.
            Intent opened = phone.opened();
            System.out.println(line.trim() + " -> screen " + phone.screen() + ", overlay " + phone.overlay()
                    + (opened == null ? "" : ", opened " + opened.getAction() + " " + opened.getData()) + hud(phone));
        }
    }

    /** In a level, what the HUD draws and where the chicken is, in metres. */
    private static String hud(Phone phone) {
        if (!phone.screen().equals("level.LevelScreen")) {
            return "";
        }
        ScreenManager game = phone.game();
        Vector2 at = Phone.player(phone.level()).b();
        // World 2 levels are stored as 13 to 24 and printed as 1 to 12. For example, index 14 in
        // variant 2 prints level 2.
        return String.format(", crystals %d / %d, world %d, level %d, chicken %.2f, %.2f m", game.getCounter(), game.getMark(),
                LevelScreen.variant, LevelScreen.levelIndex - (LevelScreen.variant == 2 ? 12 : 0), at.d, at.e);
    }
}
