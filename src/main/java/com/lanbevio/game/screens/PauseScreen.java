/*
 * Runs as an overlay on a ScreenManager. The panel slides down 15 units a frame and stops fully in
 * view. A button press or, once the panel is fully in, the back key records a choice and starts it
 * sliding back up. When it is fully out, one switch on that choice calls popOverlay, popScreen or
 * both. show() draws the panel, title and three buttons, and render() moves the buttons with the
 * panel.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

/**
 * Pause overlay offering resume, level select and restart buttons that slide in from the top of an
 * 800x480 view.
 */
public final class PauseScreen extends BaseScreen {

	/**
	 * An x of 200 centers the 400-wide panel in the 800-wide view; a y of 480 starts it just above
	 * the top.
	 */
	private float panelX = 200, panelY = 480;
	
	private ae panelBackground, panelTitle;
	private MenuButton resumeButton, levelSelectButton, restartButton;
	
	boolean ready = false, leaving;
	
	/**
	 * render() also sets 3 for restart and 4 for back.
	 */
	int choice;		/** 0 - Nothing, 1 - resume, 2 - level select **/
	
	public PauseScreen(ScreenManager manager) {
		super(manager);
		
		GameSettings.instance.load();
		choice = 0;
		
		panelBackground = Assets.INSTANCE.gui.layerBaseRegion;
		panelTitle = Assets.INSTANCE.gui.pauseRegion;
		// All three buttons start at the same placeholder center; render() moves them with
		// setCenter every frame.
		resumeButton = new MenuButton(Assets.INSTANCE.gui.resumeOffRegion, 
				Assets.INSTANCE.gui.resumeOnRegion, panelBackground.m()/2, 
				panelBackground.n()/2 - 25, 70, 70, camera);
		levelSelectButton = new MenuButton(Assets.INSTANCE.gui.levelOffRegion,
				Assets.INSTANCE.gui.levelOnRegion, panelBackground.m()/2,
				panelBackground.n()/2 - 25, 70, 70, camera);
		restartButton = new MenuButton(Assets.INSTANCE.gui.restartOffRegion,
				Assets.INSTANCE.gui.restartOnRegion, panelBackground.m()/2,
				panelBackground.n()/2 - 25, 70, 70, camera);
		camera.a(800, 480);
		
		ready = true;
	}
	
	@Override
	public void dispose() {
		panelBackground = null;
		panelTitle = null;
	}

	@Override
	public void render(float deltaTime) {	
		// From 480, the panel takes 24 steps of 15 to rest at exactly 120.
		if(!leaving && panelY > 120) {
			panelY -= 15;
		}
		// The panel climbs back to exactly 480, where the switch runs once. The next frame lifts
		// it to 495, so the switch never runs again.
		if(leaving && panelY <= 480) {
			panelY += 15;
			if(panelY == 480) {
				switch(choice) {
				case 1:	
					game.popOverlay(7952612);
					break;
				case 2:
					game.popOverlay(-9238735);
					break;
				case 3:
					game.popScreen(388031654);
					game.popOverlay(7952612);
					break;
				case 4:
					game.popScreen(83774392);
					game.popOverlay(7952612);
					break;
				default:
					break;
				}
			}
		}
		// Each button is tested right after its update(). Centers follow the panel: the level
		// button sits at x 300, restart at 400 and resume at 500, each at panelY plus 90.
		resumeButton.update();
		if(resumeButton.isTriggered()) {
			leaving = true;
			choice = 1;
		}
		resumeButton.setCenter(panelX + 300, panelY + 90);
		levelSelectButton.update();
		if(levelSelectButton.isTriggered()) {
			leaving = true;
			choice = 2;
		}
		levelSelectButton.setCenter(panelX + 100, panelY + 90);
		restartButton.update();
		if(restartButton.isTriggered()) {
			leaving = true;
			choice = 3;
		}
		restartButton.setCenter(panelX + 200, panelY + 90);
		// Back is accepted only when panelY is exactly 120, that is, once the slide-in has
		// finished.
		if(InputState.backHeld && panelY == 120) {
			leaving = true;
			choice = 4;
		}
	}
	
	@Override
	public void show() {
		batch.a(camera.f);
		batch.a();
		batch.a(panelBackground, panelX, panelY, 400, 200);
		batch.a(panelTitle, panelX + 60, panelY + 140, 280, 80);
		batch.b();
		resumeButton.draw(batch);
		restartButton.draw(batch);
		levelSelectButton.draw(batch);
	}
	
	@Override
	public boolean isFinished() {
		return ready;
	}
}
