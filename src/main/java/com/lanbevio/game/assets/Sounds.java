/*
 * Reads the eight sounds from the given loader. Each path here must match one registered in
 * initManager, including the two .wav files, coin and jumper.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;

public final class Sounds {
	final Assets assets;

	public final c jumpSound, winSound, failedSound, clickSound, coinSound, 
	fightSound, enemyDeadSound, jumperSound;
	
	public Sounds(Assets assets, f assetManager) {
		this.assets = assets;
		jumpSound = assetManager.a("sounds/jump.mp3", c.class);
		winSound = assetManager.a("sounds/win.mp3", c.class);
		failedSound = assetManager.a("sounds/failed.mp3", c.class);
		clickSound = assetManager.a("sounds/click.mp3", c.class);
		coinSound = assetManager.a("sounds/coin.wav", c.class);
		fightSound = assetManager.a("sounds/fight.mp3", c.class);
		enemyDeadSound = assetManager.a("sounds/enemydead.mp3", c.class);
		jumperSound = assetManager.a("sounds/jumper.wav", c.class);
	}

}
