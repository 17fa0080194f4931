/*
 * Runs the title menu: six buttons placed on an 800 by 480 space, with the sound, music and story
 * flags copied from GameSettings at construction and written back whenever they change.
 * render(float) reacts to triggered buttons and the back key by switching overlays, toggling flags
 * or asking the host to share, and only while the manager is not paused; show() draws the
 * background, buttons and mute marks.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioPlayer;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.ScreenManager;

public final class MainMenuScreen extends BaseScreen {

    private boolean zoomed = false;
	boolean finished = false;
    private ae muteIcon;
    private MenuButton playButton;
    private MenuButton musicButton;
    private MenuButton soundButton;
    private MenuButton moreGamesButton;
    private MenuButton storyButton;
    private MenuButton facebookButton;
	GameSettings settings;
	boolean soundOn;
	boolean musicOn;
	boolean storySeen;
	
    public MainMenuScreen(ScreenManager game) {
        super(game);
		muteIcon = Assets.INSTANCE.stopRegion;
        playButton = new MenuButton(Assets.INSTANCE.playOffRegion, Assets.INSTANCE.playOnRegion, 400, 270, 170, 170, viewport);
        musicButton = new MenuButton(Assets.INSTANCE.musicOffRegion, Assets.INSTANCE.musicOnRegion, 40, 40, 70, 70, viewport);
        soundButton = new MenuButton(Assets.INSTANCE.soundOffRegion, Assets.INSTANCE.soundOnRegion, 110, 40, 70, 70, viewport);
        moreGamesButton = new MenuButton(Assets.INSTANCE.moreOffRegion, Assets.INSTANCE.moreOnRegion, 760, 40, 70, 70, viewport);
        storyButton = new MenuButton(Assets.INSTANCE.storyOffRegion, Assets.INSTANCE.storyOnRegion, 690, 40, 70, 70, viewport);
        facebookButton = new MenuButton(Assets.INSTANCE.facebookOffRegion, Assets.INSTANCE.facebookOnRegion, 760, 440, 70, 70, viewport);
        this.viewport.a(800.0F, 480.0F);
		settings = GameSettings.instance;
        // load() runs on every construction, so the menu starts from stored values rather than
        // anything left unsaved in the shared instance.
        settings.load();
        soundOn = settings.soundOn;
        musicOn = settings.musicOn;
        storySeen = settings.storySeen;
		AudioPlayer.INSTANCE.resumeMusic();
		AudioPlayer.INSTANCE.setMusic(Assets.INSTANCE.music.backgroundMusic);
		// Set at the end of construction, so isFinished() reports true from the first frame.
		finished = true;
    }

    @Override
    public final void render(float deltaTime) {
        // Every action here requires the manager not to be paused, and each clears its trigger
        // after acting so one press is handled once.
        if (playButton.isTriggered() && !game.isPaused()) {
			// First play goes through the same overlay as the story button and records storySeen,
			// so later plays take the other path.
			if (!storySeen) {
				game.popOverlay(9927716);
				storySeen = true;
				saveSettings();
			} else {
				game.popOverlay(9947551);
			}
            playButton.clearTrigger();
        }
       
        if (moreGamesButton.isTriggered() && !game.isPaused()) {
            game.popOverlay(9955713);
            moreGamesButton.clearTrigger();
        }
		if (storyButton.isTriggered() && !game.isPaused()) {
            game.popOverlay(9927716);
            storyButton.clearTrigger();
        }
        if (facebookButton.isTriggered() && !game.isPaused()) {
			host.state.onShare();
            facebookButton.clearTrigger();
        }
		if (musicButton.isTriggered() && !game.isPaused()) {
			// Only the local copy flips; saveSettings() then copies all three flags into
			// GameSettings and saves, so the change persists at once.
			musicOn = !musicOn;
			saveSettings();
			musicButton.clearTrigger();
		}

		if (soundButton.isTriggered() && !game.isPaused()) {
			soundOn = !soundOn;
			saveSettings();
			soundButton.clearTrigger();
		}   

			if (InputState.backHeld && !game.isPaused()) {
			game.popOverlay(3561610);
			// Cleared after use so one back press does not act again on the next frame.
			InputState.backHeld = false;
			}

        
        // Button updates are skipped while paused, matching the paused checks above.
        if (!game.isPaused()) {
            playButton.update();
            musicButton.update();
            soundButton.update();
            moreGamesButton.update();
			storyButton.update();
            facebookButton.update();
        }
    }

    @Override
    public final void show() {
        batch.a(viewport.f);
        shapeRenderer.a(viewport.f);
        batch.a();
        batch.a(Assets.INSTANCE.startScreenRegion, 0, 0, 800, 480);
        batch.b();
        playButton.draw(batch);
        musicButton.draw(batch);
        soundButton.draw(batch);
        moreGamesButton.draw(batch);
		storyButton.draw(batch);
        facebookButton.draw(batch);
		// Drawn after the buttons; the rectangles 5–75 and 75–145 match a 70-wide box centred on
		// 40 and 110, the music and sound button coordinates.
		batch.a();
		if (!musicOn) {
			batch.a(muteIcon, 5, 5, 70, 70);
		}
		if (!soundOn) {
			batch.a(muteIcon, 75, 5, 70, 70);
		}
		batch.b();
        if (zoomed) {
            viewport.a(8.0F, 4.8F);
            viewport.a(800.0F, 480.0F);
        }
    }
	
	/**
	 * Writes only the three flags into the shared instance, but save() stores every field, so
	 * other settings go out with whatever values the instance holds at that moment.
	 */
	private void saveSettings() {
		settings = GameSettings.instance;
        settings.soundOn = soundOn;
        settings.musicOn = musicOn;
        settings.storySeen = storySeen;
        settings.save();
		AudioPlayer.INSTANCE.resumeMusic();
	}
	@Override
	public final void dispose() {
		
	}
	
	@Override
	public final boolean isFinished() {
		return finished;
	}

}
