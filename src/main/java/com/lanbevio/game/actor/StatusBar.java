/*
 * Overlay drawn at fixed positions: an egg animation driven by its own timer, ScreenManager's
 * counter against its mark, a world icon, and the LevelScreen variant with a level number for
 * variants 1 and 2.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.w;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.LevelScreen;

public final class StatusBar {

    ScreenManager manager;
    BitmapFont font;
    private float time=0;

    public StatusBar(ScreenManager manager) {
        this.manager = manager;
        font = Assets.INSTANCE.fonts.mediumFont;
    }

    public final void draw(w batch) {
        batch.a();
        // time grows by Gdx.b.d() on every draw and is passed to eggAnimation.a, so the egg frame
        // advances with draw calls.
        time+=Gdx.b.d();
        batch.a(Assets.INSTANCE.items.eggAnimation.a(time), 7, 405,
                50, 64);
        batch.a(Assets.INSTANCE.gui.worldRegion, 370,
                420, 50, 50);
        // 0.3 - 0.129412 gives about 0.1706 as the second argument; the same call is repeated
        // before the level text.
        font.a(1, 0.3f - 0.129412f, 0,
                1);
        font.a(batch,
                manager
                        .getCounter()
                        + " / "
                        + manager
                                .getMark(), 70, 440);
        font.a(1, 0.3f - 0.129412f, 0,
                1);
        if (LevelScreen.variant == 1) {
            font.a(batch, ". "
                    + String.valueOf(LevelScreen.levelIndex), 470,
                    450);
        }
        // Variant 2 shows levelIndex minus 12, so index 15 shows as 3. Variants other than 1 and 2
        // show no level number.
        if (LevelScreen.variant == 2) {
            font.a(batch, ". "
                    + String.valueOf(LevelScreen.levelIndex - 12), 470,
                    450);
        }
        font.a(
                batch,
                ": "
                        + String.valueOf(LevelScreen.variant),
                430, 450);
        batch.b();
    }
    
}
