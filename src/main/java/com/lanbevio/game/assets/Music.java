/*
 * Reads music/music.mp3 from the given loader; initManager registers that exact path.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.a;

public final class Music {
	
	final Assets assets;
	
	public final a backgroundMusic;
	
	public Music(Assets assets, f assetManager) {
		this.assets = assets;
		backgroundMusic = assetManager.a("music/music.mp3", a.class);		
	}

}
