package com.lanbevio.game.assets;

import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.c;

/**
 * Plays sounds and music according to the saved sound and music settings.
 */
public final class AudioPlayer {
	
	public static final AudioPlayer INSTANCE = new AudioPlayer();
	
	private a currentMusic;
	
	private AudioPlayer() {
		
	}
	
	/** Plays the given sound */
	public static void playSound(c sound) {
		if(GameSettings.instance.soundOn) {
			// Volume follows the saved sound setting; nothing plays while sound is off.
			sound.a(1f * GameSettings.instance.soundVolume);
		}
	}
	
	/** Makes the given music the current one and plays it if music is enabled */
	public void setMusic(a musicAsset) {
		// The track is remembered even when music is off, so resumeMusic() can start it later.
		this.currentMusic = musicAsset;
		if(GameSettings.instance.musicOn) {
			musicAsset.f();
			// A fixed volume of 0.3 is used here; resumeMusic() uses the saved music volume
			// instead.
			musicAsset.a(0.3f);
			if(!musicAsset.e()) {
				musicAsset.a();
			}
		}
	}
	
	/** Stops the current music, if any, from playing */
	public void pauseMusic() {
		if(currentMusic != null) {
			currentMusic.d();
		}
	}

	/** Resumes the current music if it is not already playing */
	public void resumeMusic() {
		if(currentMusic != null) {
			currentMusic.a(GameSettings.instance.musicVolume);
			if(GameSettings.instance.musicOn) {			
				if(!currentMusic.e()) {
					currentMusic.a();
				}
			} else {
				// If music has been turned off, resuming stops the track instead of starting it.
				currentMusic.b();
			}
		}
	}
}
