/*
 * Base for the game's screens: the constructor takes the batch, two cameras and the shape renderer
 * from the host reached through the ScreenManager, so each subclass draws with the same shared
 * objects. In the subclasses shown, render(float) handles input and movement while show() draws.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;
import com.lanbevio.game.control.GameApp;
import com.lanbevio.game.core.BoundedCamera;
import com.lanbevio.game.core.ScreenManager;

public abstract class BaseScreen {

    protected ScreenManager game;
	protected GameApp host;
    protected w batch;
    protected BoundedCamera viewport;
    protected h camera;
    protected u shapeRenderer;

    protected BaseScreen(ScreenManager game) {
        this.game = game;
		this.host = game.getHost();
        this.batch = host.getBatch();
        this.viewport = host.getCamera();
        this.camera = host.getWorldCamera();
        this.shapeRenderer = host.getShapeBatch();
    }
	public abstract void show();
	public abstract void render(float deltaTime);
	public abstract void dispose();
	public abstract boolean isFinished();
}
