/*
 * Reads three egg frames and six fire frames from the items pack in numbered order. Each array is
 * filled completely before it is passed to the constructor of a, and two spring regions sit
 * alongside.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;

public final class Items {
	final Assets assets;
	
	public final z[] eggFrames, fireFrames;
	public final a eggAnimation;
	public final z springOffRegion, springOnRegion;	
	public final a fireAnimation;
	
	public Items(Assets assets, x itemsAtlas) {
		this.assets = assets;
		eggFrames = new z[3];
		fireFrames = new z[6];
		eggFrames[0] = itemsAtlas.a("egg1");
		eggFrames[1] = itemsAtlas.a("egg2");
		eggFrames[2] = itemsAtlas.a("egg3");
		eggAnimation = new a(eggFrames);
		fireFrames[0] = itemsAtlas.a("fire1");
		fireFrames[1] = itemsAtlas.a("fire2");
		fireFrames[2] = itemsAtlas.a("fire3");
		fireFrames[3] = itemsAtlas.a("fire4");
		fireFrames[4] = itemsAtlas.a("fire5");
		fireFrames[5] = itemsAtlas.a("fire6");
		springOffRegion = itemsAtlas.a("springoff");
		springOnRegion = itemsAtlas.a("springon");
		fireAnimation = new a(fireFrames);
	}

}
