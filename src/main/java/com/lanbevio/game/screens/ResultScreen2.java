package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

/**
 * Overlay panel shown after a result, offering play, level select and replay buttons that slide in
 * from the top of an 800x480 view.
 */
public final class ResultScreen2 extends BaseScreen {

	/**
	 * The panel starts at y 480, just off the top edge, and slides down to rest at y 120.
	 */
	private float panelX = 200, panelY = 480;
	
	private ae panelBackground, panelTitle;
	private MenuButton playButton, menuButton, replayButton;
	
	boolean ready = false, opening;
	
	/**
	 * render() also sets 3 for replay and 4 for back.
	 */
	int choice;		/** 0 - Nothing, 1 - play game, 2 - level select **/
	
	public ResultScreen2(ScreenManager manager) {
		super(manager);
		
		GameSettings.instance.load();
		choice = 0;
		
		panelBackground = Assets.INSTANCE.gui.layerBaseRegion;
		panelTitle = Assets.INSTANCE.gui.pauseRegion;
		playButton = new MenuButton(Assets.INSTANCE.gui.resumeOffRegion, 
				Assets.INSTANCE.gui.resumeOnRegion, panelBackground.m()/2, 
				panelBackground.n()/2 - 25, 70, 70, camera);
		menuButton = new MenuButton(Assets.INSTANCE.gui.levelOffRegion,
				Assets.INSTANCE.gui.levelOnRegion, panelBackground.m()/2,
				panelBackground.n()/2 - 25, 70, 70, camera);
		replayButton = new MenuButton(Assets.INSTANCE.gui.restartOffRegion,
				Assets.INSTANCE.gui.restartOnRegion, panelBackground.m()/2,
				panelBackground.n()/2 - 25, 70, 70, camera);
		// Set after the buttons are built, so each button keeps the camera reference and sees the
		// 800x480 viewport.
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
		// Slides 15 units per frame, so the trip from 480 to 120 takes 24 frames and stops exactly
		// on 120.
		if(!opening && panelY > 120) {
			panelY -= 15;
		}
		// On leaving, the panel climbs back in 15-unit steps, so it lands exactly on 480 and the
		// equality test below fires once.
		if(opening && panelY <= 480) {
			panelY += 15;
			// The screen-manager calls run only once the panel is fully off screen, so the exit
			// animation always finishes first.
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
		playButton.update();
		if(playButton.isTriggered()) {
			opening = true;
			choice = 1;
		}
		// Buttons are repositioned every frame so they travel with the sliding panel.
		playButton.setCenter(panelX + 300, panelY + 90);
		menuButton.update();
		if(menuButton.isTriggered()) {
			opening = true;
			choice = 2;
		}
		menuButton.setCenter(panelX + 100, panelY + 90);
		replayButton.update();
		if(replayButton.isTriggered()) {
			opening = true;
			choice = 3;
		}
		replayButton.setCenter(panelX + 200, panelY + 90);
		// Back is honoured only while the panel is at rest, so it cannot cut into the slide-in.
		if(InputState.backHeld && panelY == 120) {
			opening = true;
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
		playButton.draw(batch);
		replayButton.draw(batch);
		menuButton.draw(batch);
	}
	
	@Override
	public boolean isFinished() {
		return ready;
	}
}
