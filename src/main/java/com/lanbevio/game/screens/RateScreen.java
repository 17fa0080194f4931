/*
 * Overlay asking the player to rate the game. Its panel slides down to rest and offers yes and no
 * buttons that move with it. Yes saves rated in GameSettings at once, and either button sends the
 * panel back up. At the top the overlay calls popOverlay with 7952612 and, after a yes, calls
 * onRateGame on the host's Callback. Because rated is saved, the launch check in GameApp does not
 * offer this overlay again.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

public final class RateScreen extends BaseScreen {

	private float panelX = 200, panelY = 480;
		
	private ae panelBackground;
	BitmapFont font;
	
	private MenuButton rateButton, laterButton;
	
	boolean rated = false, ready = false, leaving;
	
	public RateScreen(ScreenManager manager) {
		super(manager);
		
		panelBackground = Assets.INSTANCE.gui.layerBaseRegion;
		font = Assets.INSTANCE.fonts.smallFont;
		rateButton = new MenuButton(Assets.INSTANCE.yesOffRegion,
				Assets.INSTANCE.yesOnRegion, panelBackground.m()/2,
				panelBackground.n()/2 - 25, 70, 70, camera);
		laterButton = new MenuButton(Assets.INSTANCE.noOffRegion, 
				Assets.INSTANCE.noOnRegion, panelBackground.m()/2,
				panelBackground.n()/2 - 25, 70, 70, camera);
		camera.a(800, 480);
		
		ready = true;
	}
	
	@Override
	public void dispose() {	
	}

	@Override
	public void render(float deltaTime) {	
		// The panel stops at 135, not 140. From 480, 23 steps of 15 go 150 to 135, and then the
		// test fails.
		if(!leaving && panelY > 140) {
			panelY -= 15;
		}
		// From 135, 23 steps land exactly on 480, so popOverlay and onRateGame run once. The next
		// frame moves past 480.
		if(leaving && panelY <= 480) {
			panelY += 15;
			if(panelY == 480) {
				game.popOverlay(7952612);
				if(rated) {
					host.state.onRateGame();
				}
			}
		}
		rateButton.update();
		if(rateButton.isTriggered()) {
			GameSettings settings = GameSettings.instance;
			settings.rated = true;
			settings.save();
			rated = true;
			leaving = true;
			// The trigger is cleared so the press is handled on this frame only.
			rateButton.clearTrigger();
		}
		// The yes button is centered at x 475 and no at x 325, both at panelY plus 50.
		rateButton.setCenter(panelX + 275, panelY + 50);
		laterButton.update();
		if(laterButton.isTriggered()) {
			leaving = true;
			laterButton.clearTrigger();
		}
		laterButton.setCenter(panelX + 125, panelY + 50);
	}

	@Override
	public void show() {
		batch.a(camera.f);
		batch.a();
		batch.a(panelBackground, panelX, panelY, 400, 150);
		// The font is the shared smallFont, so after the text it is given 1, 1, 1, 1 again. Other
		// screens then start from that state.
		font.a(0.4862745f, 0.9882353f, 0f, 1f);
		font.a(batch, "please rate this game", panelX + 90, panelY + 110);
		font.a(1f, 1f, 1f, 1f);
		batch.b();	
		rateButton.draw(batch);
		laterButton.draw(batch);
	}

	@Override
	public boolean isFinished() {
		return ready;
	}

}
