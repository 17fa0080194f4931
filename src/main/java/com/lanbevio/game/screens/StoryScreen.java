/*
 * Shows a full-screen picture that slides down into view and then waits. The skip button or the
 * back key sets phase 2 and slides the picture back up. When it reaches 600, the current phase
 * picks which popOverlay and popScreen calls run, and phase 2 also branches on the manager's
 * state. Past level 24 the picture comes from a separately loaded texture, which dispose()
 * releases; otherwise it is the shared story region.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;

public final class StoryScreen extends BaseScreen {

	private float scrollY = 480;
	
	private ae storyRegion;
	private n storyTexture;
	k camera2;
	private MenuButton skipButton;
	
	int startIndex, phase = 0;
	boolean leaving, ready = false;
	
	public StoryScreen(ScreenManager manager) {
		super(manager);
				
		GameSettings settings = GameSettings.instance;
		settings.load();
		
		// startIndex is copied from the saved maxLevel; load() runs first so the value is current.
		startIndex = settings.maxLevel;
			
		// Only this branch creates storyTexture, so dispose() calls c() on it only in that case
		// and leaves the shared atlas region alone.
		if(LevelScreen.levelIndex > 24) {
			storyTexture = new n(Gdx.e.b("images/end.jpg"));
			storyTexture.a(p.Linear, p.Linear);
			storyRegion = new ae(storyTexture, 0, 0, 800, 480); 
		} else {
			storyRegion = Assets.INSTANCE.storyRegion;
		}
		camera2 = new k();
		skipButton = new MenuButton(Assets.INSTANCE.yesOffRegion,
				Assets.INSTANCE.yesOnRegion, -100, -100, 70, 70, camera);
		camera.a(800, 480);
		
		ready = true;
	}
	
	@Override
	public void dispose() {
		storyRegion = null;
		if(storyTexture != null) {
			storyTexture.c();
		}
	}

	@Override
	public void render(float deltaTime) {		
		// The trigger is read before update() further down, so a press is acted on in the
		// following frame. Back is accepted at any point in the slide.
		if(skipButton.isTriggered() || InputState.backHeld) {
			leaving = true;
			phase = 2;
			skipButton.clearTrigger();
		}
		// From 480, 32 steps of 15 bring the picture to exactly 0.
		if(!leaving && scrollY > 0) {
			scrollY -= 15;
		}
		if(leaving && scrollY <= 600) {
			scrollY += 15;
		}
		// This test sits outside the leaving block. Rising from 0 reaches exactly 600 after 40
		// steps, the branch runs once, and the next frame moves to 615.
		if(scrollY == 600) {
			if(phase == 1) {
				game.popScreen(388031654);
				game.popOverlay(7952612);
			} else if(phase == 2) {
				if(game.state == 1) {
					game.popOverlay(7952612);
				} else if(game.state == 2) {
					game.popOverlay(7952612);
					game.popScreen(83774392);
				}
			} else if(phase == 3) {
				LevelScreen.variant = 1;
				game.popOverlay(-9238735);
				game.popScreen(83774392);
			} else if(phase == 4) {
				LevelScreen.variant = 2;
				game.popOverlay(-9238735);
				game.popScreen(83774392);
			}
		}
		
		skipButton.update();
		// The button rides 50 units above the picture's bottom edge at x 735, so it leaves with
		// the picture.
		skipButton.setCenter(735, scrollY + 50);
	}

	@Override
	public void show() {
		batch.a(camera.f);
		batch.a();
		batch.a(storyRegion, 0, scrollY, 800, 480);
		batch.b();
		skipButton.draw(batch);
	}
	
	@Override
	public boolean isFinished() {
		return ready;
	}
}
