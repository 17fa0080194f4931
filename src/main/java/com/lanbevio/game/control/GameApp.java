/*
 * Drives startup and the per-frame loop. a() installs input, loads the logo, starts the first
 * loader through Assets.initManager, counts the launch and builds the batches and cameras. b()
 * shows the logo until the loader reports ready and the splash count reaches zero. On that first
 * frame it builds the game objects, the start screen and the ScreenManager, and may open
 * launch-count overlays. After that it updates and renders the manager every frame. d() releases
 * assets and batches.
 */
package com.lanbevio.game.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.BoundedCamera;
import com.lanbevio.game.core.InputHandler;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.ScreenManager;

public final class GameApp implements c_2 {

	private w batch;
	private u shapeBatch;
	private BoundedCamera camera;
	private com.badlogic.gdx.graphics.h worldCamera;
	
	private ScreenManager game;
	private n logoTexture;
	private ae logoRegion;
	private v logoView;
	GameSettings settings;
	/**
	 * Counts down once per b() call, so the logo stays up for at least 75 frames even if loading
	 * finishes sooner.
	 */
	int splashFrames = 75;
	
	public Callback state;
	
	public GameApp(Callback state) {
		this.state = state;
	}
	
	@Override
    public void a() {
            Gdx.d.a(new InputHandler());
            Gdx.d.b();
            logoTexture = new n(Gdx.e.b("images/stemlogo.jpg"));		
    	    logoTexture.a(p.Linear, p.Linear);
    	    logoRegion = new ae(logoTexture, 0, 0, 800, 480);
    	    logoView = new v(logoRegion);
    	    logoView.a(Gdx.b.b(), Gdx.b.c());
            Assets.INSTANCE.initManager(new f());
            settings = GameSettings.instance;
            settings.load();
            // The count is saved straight away, so the checks in b() see this launch. For example,
            // the third launch gives 3.
            settings.launchCount += 1;
            settings.save();
            camera = new BoundedCamera();
            camera.a(800, 480);		
            worldCamera = new com.badlogic.gdx.graphics.h();
            worldCamera.a(800, 480);
            batch = new w();
            shapeBatch = new u();
    }

	@Override
    public void b() {
            if(splashFrames > 0) {
                    splashFrames--;
            }
            // Both conditions must hold. A fast load still waits for the counter, and a slow load
            // keeps the logo after the counter stops at zero.
            if(Assets.INSTANCE.getAssetManager().a() && splashFrames == 0) {
                    if(game == null) {
                            // createGameObjects is called before loadStartScreen because it reads
                            // from the first loader, which loadStartScreen replaces.
                            Assets.INSTANCE.createGameObjects();
                            Assets.INSTANCE.loadStartScreen();
                            game = new ScreenManager(this);
                            logoTexture.c();
                            // launchCount never changes after a(), so this runs once per launch.
                            // When the game is not yet rated, launches 3, 6 and 9 open 7971911.
                            if(!settings.rated && settings.launchCount % 3 == 0) {
                            	game.popOverlay(7971911);
                            }
                            // Checked separately from the previous test. Launch 15 of an unrated
                            // game opens 7971911 and then 9955713.
                            if(settings.launchCount % 5 == 0) {
                            	game.popOverlay(9955713);
                            }
                    }
                    // screen update and render
                    game.update(Gdx.b.d());
                    game.render();
            } else {
                    Gdx.g.glClearColor(0.9f, 0.9f, 0.7f, 1);
                    // color buffer bit
                    Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
                    batch.a();
                    logoView.a(batch);
                    batch.b();
            }
            // Runs in both branches, so input state advances during the splash as well.
            InputState.updateInput();
    }

	@Override
    public void d() {
            Assets.INSTANCE.c();
            batch.c();
            shapeBatch.c();
            // Closed during the splash, the logo texture was not freed when the game took over.
            if(game == null) {
                    // b() already called c() on the logo when it created the game, so it is only
                    // released here if the game never started.
                    logoTexture.c();
            }
    }

	@Override
    public void c() {
           // Opens overlay 4852677 only when a game exists, its state is 2 and it is not already
           // paused.
           if(game != null) {
        		   if(game.state == 2 && !game.isPaused()) {
        			   game.popOverlay(4852677); 
        		   }
           }
    }
	
	public u getShapeBatch() {
		return shapeBatch;
	}
		
	public w getBatch() {
		return batch;
	}
	
	public BoundedCamera getCamera() {
		return camera;
	}
	
	public com.badlogic.gdx.graphics.h getWorldCamera() {
		return worldCamera;
	}
}
