/*
 * Singleton that holds the texture regions, animations, sounds, music and fonts the screens read.
 * initManager registers the gui, items, sound and music files on the first loader and keeps it as
 * gameLoader. Once that loader reports ready, createGameObjects reads those files into Items, Gui,
 * Fonts, Sounds and Music. loadStartScreen, loadWorldOne and loadWorldTwo each drop the previous
 * per-screen loader through disposeLoader, put a new one in assetManager, load one pack and copy
 * named regions into public fields. Because of that swap, createGameObjects has to run before the
 * first of these load calls, as GameApp does.
 */
package com.lanbevio.game.assets;

import com.a.a.ac;
import com.a.a.ad;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.a.b;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.h;

public class Assets implements b, h {
	public static final String TAG = Assets.class.getName();
	/**
	 * Created eagerly with the private constructor, so every caller shares this one object and its
	 * fields.
	 */
	public static final Assets INSTANCE = new Assets();
	
	/**
	 * assetManager is the loader in use now. gameLoader stays on the one passed to initManager,
	 * and disposeLoader compares the two by reference.
	 */
	private f assetManager;
	private f gameLoader;

	x worldOneAtlas, worldTwoAtlas, startScreenAtlas;
	/**
	 * Each region keeps the value from the latest load call that set it. loadStartScreen sets the
	 * menu regions, and each world load sets only its own background and midground.
	 */
	public z 	background1Region, midground1Region,
				background2Region, midground2Region, startScreenRegion,
				storyRegion, playNowRegion, closeRegion, musicOnRegion,
				musicOffRegion, soundOffRegion, soundOnRegion, storyOffRegion,
				playOffRegion, playOnRegion, stopRegion, yesOnRegion,
				yesOffRegion, noOnRegion, noOffRegion, world1OnRegion, monkeyRunRegion,
				world1OffRegion, world2OffRegion, world2OnRegion, bigLockRegion,
				worldSelectRegion, pigRegion, monkeyRegion, pandaRegion,
				bunnyRegion, squirrelRegion, zombieRegion, sheepRegion,
				turtleRegion, crocodileRegion, storyOnRegion, moreOnRegion,
				moreOffRegion, facebookOnRegion, facebookOffRegion;
			
	public ac chickenAnimation;
	x chickenAtlas;
	public ac foxAnimation;
	x foxAtlas;
	
	public Sounds sounds;
	public Music music;
	public Fonts fonts;
	public Gui gui;
	public Items items;	

	private Assets() {
	
	}
	
	/**
	 * Frees the other world and the animal atlases, replaces the loader, then loads the pack and
	 * reads two regions by name.
	 */
	public void loadWorldOne() {
		disposeWorldTwo();
		if(worldOneAtlas != null) {
			worldOneAtlas.c();
		}
		disposeFox();
		disposeChicken();
		disposeLoader();
		// A fresh loader is created and finished with a blocking load, so the atlas is ready when
		// the next line asks for it; the chicken and fox atlases are loaded with it too.
		assetManager = new f();
		// This new x() is overwritten three lines on by the object read back with a(path).
		worldOneAtlas = new x();
		this.assetManager.b("images/worldone.pack", x.class);
		this.assetManager.b();
		worldOneAtlas = this.assetManager.a("images/worldone.pack");
		background1Region = worldOneAtlas.a("background1");
		midground1Region = worldOneAtlas.a("midground1");
		// loadChicken and loadFox use whatever assetManager holds, so they must run after the new
		// loader is set. Their atlases then sit on that same per-screen loader.
		loadChicken();
		loadFox();
	}

	/**
	 * Mirrors loadWorldOne with the worldtwo pack and the background2 and midground2 regions.
	 */
	public void loadWorldTwo() {
		disposeWorldOne();
		if(worldTwoAtlas != null) {
			worldTwoAtlas.c();
		}
		disposeFox();
		disposeChicken();
		disposeLoader();
		assetManager = new f();
		worldTwoAtlas = new x();
		this.assetManager.b("images/worldtwo.pack", x.class);
		this.assetManager.b();
		worldTwoAtlas = this.assetManager.a("images/worldtwo.pack");
		background2Region = worldTwoAtlas.a("background2");
		midground2Region = worldTwoAtlas.a("midground2");
		loadChicken();
		loadFox();
	}
		
	/**
	 * Unlike the world loads, the world and animal atlases are released only at the end, after
	 * every menu region has been read from the start screen pack.
	 */
	public void loadStartScreen() {
		if(startScreenAtlas != null) {
			startScreenAtlas.c();
		}
		disposeLoader();
		assetManager = new f();
		startScreenAtlas = new x();
		this.assetManager.b("images/startscreen.pack", x.class);
		this.assetManager.b();
		startScreenAtlas = this.assetManager.a("images/startscreen.pack");
		startScreenRegion = startScreenAtlas.a("startscreen");
		storyRegion = startScreenAtlas.a("story");
		playNowRegion = startScreenAtlas.a("playnowred");
		closeRegion = startScreenAtlas.a("close");
		musicOnRegion = startScreenAtlas.a("musicon");
		musicOffRegion = startScreenAtlas.a("musicoff");
		soundOffRegion = startScreenAtlas.a("soundoff");
		soundOnRegion = startScreenAtlas.a("soundon");
		playOffRegion = startScreenAtlas.a("playoff");
		playOnRegion = startScreenAtlas.a("playon");
		stopRegion = startScreenAtlas.a("stop");
		yesOnRegion = startScreenAtlas.a("yeson");
		yesOffRegion = startScreenAtlas.a("yesoff");
		noOnRegion = startScreenAtlas.a("noon");
		noOffRegion = startScreenAtlas.a("nooff");
		storyOnRegion = startScreenAtlas.a("storyon");
		storyOffRegion = startScreenAtlas.a("storyoff");
		monkeyRunRegion = startScreenAtlas.a("monkeyrun2");
		pigRegion = startScreenAtlas.a("pig");
		monkeyRegion = startScreenAtlas.a("monkey");
		pandaRegion = startScreenAtlas.a("panda");
		bunnyRegion = startScreenAtlas.a("bunny");
		squirrelRegion = startScreenAtlas.a("squirrel");
		zombieRegion = startScreenAtlas.a("zombie");
		sheepRegion = startScreenAtlas.a("sheep");
		turtleRegion = startScreenAtlas.a("turtle");
		crocodileRegion = startScreenAtlas.a("crocodile");
		moreOffRegion = startScreenAtlas.a("moreoff");
		moreOnRegion = startScreenAtlas.a("moreon");
		facebookOnRegion = startScreenAtlas.a("facebookon");
		facebookOffRegion = startScreenAtlas.a("facebookoff");
		world1OffRegion = startScreenAtlas.a("world1off");
		world1OnRegion = startScreenAtlas.a("world1on");
		world2OffRegion = startScreenAtlas.a("world2off");
		world2OnRegion = startScreenAtlas.a("world2on");
		bigLockRegion = startScreenAtlas.a("biglock");
		worldSelectRegion = startScreenAtlas.a("worldselect");
		disposeWorldOne();
		disposeWorldTwo();
		disposeFox();
		disposeChicken();
	}	
	
	/**
	 * Loads the chicken atlas synchronously with the world's loader and builds its animation from
	 * the JSON, with a 0.2 scale.
	 */
	private void loadChicken() {
		chickenAtlas = new x();
		this.assetManager.b("images/chicken.atlas", x.class);
		this.assetManager.b();
		chickenAtlas = this.assetManager.a("images/chicken.atlas");
		ad animationLoader = new ad(chickenAtlas);
		animationLoader.a(0.2f);
		chickenAnimation = animationLoader.a(Gdx.e.b("images/chicken.json"));
	}
	
	/**
	 * Same steps as loadChicken, with the fox files and a value of 0.27 passed to a().
	 */
	private void loadFox() {
		foxAtlas = new x();
		this.assetManager.b("images/fox.atlas", x.class);
		this.assetManager.b();
		foxAtlas = this.assetManager.a("images/fox.atlas");
		ad animationLoader2 = new ad(foxAtlas);
		animationLoader2.a(0.27f);
		foxAnimation = animationLoader2.a(Gdx.e.b("images/fox.json"));
	}

	/**
	 * Each dispose helper sets its field to null after c(), so a second call does nothing and the
	 * null checks in the load methods skip it.
	 */
	private void disposeChicken() {
		if(chickenAtlas != null) {
			chickenAtlas.c();
			chickenAtlas = null;
		}
	}

	private void disposeFox() {
		if(foxAtlas != null) {
			foxAtlas.c();
			foxAtlas = null;
		}
	}

	public void disposeWorldTwo() {
		if(worldTwoAtlas != null) {
			worldTwoAtlas.c();
			worldTwoAtlas = null;
		}
	}

	public void disposeWorldOne() {
		if(worldOneAtlas != null) {
			worldOneAtlas.c();
			worldOneAtlas = null;
		}
	}

	/**
	 * Frees the loader of the screen being left; the first loader, which holds the gui, item, sound
	 * and music assets, stays.
	 */
	private void disposeLoader() {
		// Right after initManager both fields name the same object, so the first loadStartScreen
		// calls nothing here. Every later load finds a per-screen loader to release.
		if(assetManager != gameLoader) {
			assetManager.c();
		}
	}

	public void disposeStartScreen() {
		if(startScreenAtlas != null) {
			startScreenAtlas.c();
			startScreenAtlas = null;
		}
	}

	/**
	 * Returns the current loader. GameApp polls a() on it during the splash, before any load call,
	 * so at that point it polls the first loader.
	 */
	public f getAssetManager() {
		return assetManager;
	}
	
	/**
	 * Reads the gui and items packs, sounds and music from assetManager. This only works while
	 * that is still the first loader and its loading has completed. Fonts reads its file directly.
	 */
	public void createGameObjects() {
		x itemsAtlas = assetManager.a("images/items.pack");
		x guiAtlas = assetManager.a("images/gui.pack");	
		items = new Items(this, itemsAtlas);
		gui = new Gui(this, guiAtlas);
		fonts = new Fonts(this);
		sounds = new Sounds(this, assetManager);
		music = new Music(this, assetManager);
	}
	
	/**
	 * Registers eleven files: two packs, eight sounds and one music track. Nothing is read back
	 * until createGameObjects.
	 */
	public void initManager(f assetManager) {
		this.assetManager = assetManager;
		this.gameLoader = assetManager;
		this.assetManager.a(this);
		this.assetManager.b("images/gui.pack", x.class);
		this.assetManager.b("images/items.pack", x.class);
		this.assetManager.b("sounds/jump.mp3", com.badlogic.gdx.b.c.class);
		this.assetManager.b("sounds/win.mp3", com.badlogic.gdx.b.c.class);
		this.assetManager.b("sounds/fight.mp3", com.badlogic.gdx.b.c.class);
		this.assetManager.b("sounds/click.mp3", com.badlogic.gdx.b.c.class);
		this.assetManager.b("sounds/coin.wav", com.badlogic.gdx.b.c.class);
		this.assetManager.b("sounds/failed.mp3", com.badlogic.gdx.b.c.class);
		this.assetManager.b("sounds/enemydead.mp3", com.badlogic.gdx.b.c.class);
		this.assetManager.b("sounds/jumper.wav", com.badlogic.gdx.b.c.class);
		this.assetManager.b("music/music.mp3", com.badlogic.gdx.b.a.class);
	}

    /**
     * Frees the atlases held in fields, then whatever the current and the first loader hold, then
     * the fonts.
     */
    @Override
    public void c() {
    		disposeWorldOne();
    		disposeWorldTwo();
    		disposeFox();
    		disposeChicken();
	    disposeStartScreen();
            disposeLoader();
            // Called on its own because disposeLoader skips the first loader. After any screen
            // load, c() reaches the per-screen loader first and then this one. Before any screen
            // load the two are one object, so c() runs once.
            this.gameLoader.c();
            
            // fonts only exist once the game objects have been created
            if (this.fonts != null) {
                if (this.fonts.smallFont != null)  this.fonts.smallFont.c();
                if (this.fonts.mediumFont != null) this.fonts.mediumFont.c();
                if (this.fonts.largeFont != null) this.fonts.largeFont.c();
            }
    }
}
