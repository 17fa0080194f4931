/*
 * A screen with no drawing, no per-frame work and nothing to release; isFinished always returns
 * true, so it reports itself done as soon as it is asked.
 */
package com.lanbevio.game.screens;

import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

public final class EmptyScreen extends BaseScreen {

    public EmptyScreen(ScreenManager host) {
        super(host);
    }

    @Override
    public final void render(float delta) {
    }

    @Override
    public final void show() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isFinished() {
        return true;
    }
}
