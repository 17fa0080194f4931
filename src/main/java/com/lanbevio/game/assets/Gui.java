/*
 * Copies named regions from the gui pack into final fields once, when Assets.createGameObjects
 * builds this from the first loader. The screens read the pairs of off and on regions as the two
 * faces of MenuButton. For example, PauseScreen uses resume, level and restart, with layerbase and
 * pause as its panel.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;

public final class Gui {
	final Assets assets;
	
	public final z layerBaseRegion;

	public final z levelSelectRegion, onLevelRegion, offLevelRegion, lockOffLevelRegion,
	oneStarLevelRegion, twoStarLevelRegion, threeStarLevelRegion, pauseRegion,
	levelClearedRegion, gameOverRegion, levelOneStarRegion, levelTwoStarRegion, levelThreeStarRegion,
	resumeOffRegion, restartOffRegion, mainMenuOffRegion, resumeOnRegion, restartOnRegion, mainMenuOnRegion, 
	pauseButtonOnRegion, pauseButtonOffRegion, closeButtonOnRegion, closeButtonOffRegion, levelOffRegion, levelOnRegion,
	worldRegion;

	/**
	 * The atlas must contain every name listed here; each field is filled by one a(name) lookup.
	 * After construction nothing reloads these fields, so they last as long as this object.
	 */
	public Gui(Assets assets, x guiAtlas) {
		this.assets = assets;	
		layerBaseRegion = guiAtlas.a("layerbase");
		levelSelectRegion = guiAtlas.a("levelselect");
		onLevelRegion = guiAtlas.a("onlevel");
		offLevelRegion = guiAtlas.a("offlevel");
		lockOffLevelRegion = guiAtlas.a("lockofflevel");
		oneStarLevelRegion = guiAtlas.a("onestarlevel");
		twoStarLevelRegion = guiAtlas.a("twostarlevel");
		threeStarLevelRegion = guiAtlas.a("threestarlevel");
		pauseRegion = guiAtlas.a("pause");
		levelClearedRegion = guiAtlas.a("levelcleared");
		pauseButtonOffRegion = guiAtlas.a("pausebuttonoff");
		pauseButtonOnRegion = guiAtlas.a("pausebuttonon");
		gameOverRegion = guiAtlas.a("gameover");
		closeButtonOffRegion = guiAtlas.a("closebtnoff");
		closeButtonOnRegion = guiAtlas.a("closebtnon");
		levelOffRegion = guiAtlas.a("leveloff");
		levelOnRegion = guiAtlas.a("levelon");
		resumeOffRegion = guiAtlas.a("resumeoff");
		restartOffRegion = guiAtlas.a("restartoff");
		mainMenuOffRegion = guiAtlas.a("mainmenuoff");
		resumeOnRegion = guiAtlas.a("resumeon");
		restartOnRegion = guiAtlas.a("restarton");
		mainMenuOnRegion = guiAtlas.a("mainmenuon");
		levelOneStarRegion = guiAtlas.a("levelonestar");
		levelTwoStarRegion = guiAtlas.a("leveltwostar");
		levelThreeStarRegion = guiAtlas.a("levelthreestar");
		worldRegion = guiAtlas.a("world");
	}
}
