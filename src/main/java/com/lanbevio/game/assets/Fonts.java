/*
 * Builds three separate font objects from the same images/bitmap.fnt file, so the different a(...)
 * values (0.5, 1 and 1.2) set on one leave the others untouched. Assets.c() calls c() on each.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.p;

public final class Fonts {
	final Assets assets;
	
	public final BitmapFont smallFont, mediumFont, largeFont; 
	
	public Fonts(Assets assets) {
		this.assets = assets;
		smallFont = new BitmapFont(Gdx.e.b("images/bitmap.fnt"), false);
		mediumFont = new BitmapFont(Gdx.e.b("images/bitmap.fnt"), false);
		largeFont = new BitmapFont(Gdx.e.b("images/bitmap.fnt"), false);
		smallFont.a(0.5f, 0.5f);
		mediumFont.a(1f);
		largeFont.a(1.2f);
		smallFont.a().h().a(p.Linear, p.Linear);
		mediumFont.a().h().a(p.Linear, p.Linear);
		largeFont.a().h().a(p.Linear, p.Linear);
	}

}
