/*
 * Runs one playable level built from a Tiled map. The constructor loads the map picked by
 * levelIndex and builds static ground from the "ground" layer. It then builds bodies for crystals,
 * spikes, enemies, enemy blocks and springs from named object layers, and the player body with
 * four fixtures ("player", "foot", "back", "face"). render() runs the per-frame logic and reads
 * the contact listener's bodies and flags to handle pickups, enemy deaths and attacks, spring
 * bounces, the finish, falls and hazards. show() draws backgrounds, map, actors, the "+1" popup
 * and the HUD. handleJumpInput() and render() share moveSpeed, jumping and doubleJumped.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.actor.Crystal;
import com.lanbevio.game.actor.Enemy;
import com.lanbevio.game.actor.Player;
import com.lanbevio.game.actor.Spike;
import com.lanbevio.game.actor.Spring;
import com.lanbevio.game.actor.StatusBar;
import com.lanbevio.game.actor.Walker;
import com.lanbevio.game.assets.AudioPlayer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.BoundedCamera;
import com.lanbevio.game.core.InputHandler;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.MenuButton;
import com.lanbevio.game.core.PlayerContactListener;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.core.TiledBackground;

public final class LevelScreen extends BaseScreen {

    /**
     * Chooses the map file: levelIndex 3 makes the constructor load levels/level3.tmx, so it must
     * be set before a LevelScreen is built.
     */
    public static int levelIndex;
    /**
     * Only the values 1 and 2 create the two TiledBackground layers; any other value leaves movers
     * null.
     */
    public static int variant;
    boolean hurt;
    boolean faceDirty;
    /**
     * Set by a ground jump or a spring bounce and cleared by the double jump, so handleJumpInput
     * allows the second jump only after one of those.
     */
    public boolean jumping;
    boolean enemyKilled;
    boolean enemyContact;
    /**
     * Where the "+1" popup is drawn; set from the player's position times 100 when a popup starts,
     * after which textY climbs 5 per frame.
     */
    int textY, textX;
    /**
     * Raised by each crystal pickup in render() and consumed at the top of the following frame,
     * which starts the popup.
     */
    boolean popupPending;
    boolean flagged;
    /**
     * Stays false here, so debugRenderer and boundedCamera are left null and every block guarded
     * by this flag is skipped.
     */
    private boolean debugDraw = false;
    /**
     * Signed speed given to the player body; handleJumpInput switches it between 2 and -2, and
     * render() returns it to 2 once reverseTimer runs out.
     */
    public int moveSpeed = 2;
    private Array<Crystal> crystals;
    private Array<Spring> springs;
    private Array<Enemy> enemies;
    private Array<Spike> spikes;
    /**
     * finishReached, fellOff and fellFar are one-shot latches: each lets its overlay or death step
     * run only on the first frame its condition holds.
     */
    boolean finishReached = false;
    boolean fellOff = false;
    boolean fellFar = false;
    /**
     * Frames left for the "+1" popup; show() draws it while this is nonzero.
     */
    int popupTimer = 0;
    float popupAlpha = 1f;
    /**
     * Set true only as the last step of the constructor and returned by isFinished().
     */
    boolean ready = false;
    boolean springBounced = false;
    boolean pendingReset = false;
    boolean wasGrounded = false;
    boolean wasRunning = false;
    boolean wasJumping = false;
    int fireLimit = 5;
    /**
     * Counts unpaused frames with a negative moveSpeed: from 40 it reaches -1 after 41 frames,
     * when render() forces moveSpeed back to 2. It is reset to 40 on any frame where moveSpeed is
     * not negative.
     */
    int reverseTimer = 40;
    /**
     * Decremented once per unpaused frame; the faceDirty check in render() can pass only on the
     * frame it steps from 2 to 1.
     */
    int countdown = 50;
    boolean airborne = false;
    /**
     * Set by the double jump; render() clears it on each frame the foot is grounded.
     */
    boolean doubleJumped = false;
    InputMultiplexer inputs = new InputMultiplexer();
    private World world = new World(new Vector2(0, -20));
    PlayerContactListener contacts = new PlayerContactListener();
    com.badlogic.gdx.math.k tmpVector;
    private Box2DDebugRenderer debugRenderer;
    public MenuButton hud;
    BitmapFont font;
    private TiledMap map;
    private TiledBackground[] movers;
    /**
     * mapWidth, mapHeight and tileWidth come from the map's "width", "height" and "tilewidth"
     * properties; mapWidth * tileWidth is also the finish threshold in render().
     */
    private int mapWidth;
    private int mapHeight;
    private int tileWidth;
    private com.badlogic.gdx.d.b.a.b mapRenderer;
    Body playerBody;
    Player player;
    private Array<Walker> walkers;
    private StatusBar statusBar;
    private BoundedCamera boundedCamera;

    public LevelScreen(final ScreenManager game) {
        super(game);
        world.a(contacts);
        tmpVector = new com.badlogic.gdx.math.k();
        if (debugDraw) debugRenderer = new Box2DDebugRenderer();
        hud = new MenuButton(Assets.INSTANCE.gui.pauseButtonOffRegion, Assets.INSTANCE.gui.pauseButtonOnRegion, 770, 450, 50, 50, camera);
        font = Assets.INSTANCE.fonts.mediumFont;
        // If loading throws, popScreen is requested but construction goes on, and the lines
        // below read map directly.
        try {
            if (map != null) {
                map.c();
                map = null;
            }
            map = new TmxMapLoader()
                    .a("levels/level" + levelIndex + ".tmx",
                            new com.badlogic.gdx.d.b.k());
        } catch (Exception e) {
            // map could not be loaded
            this.game.popScreen(83774392);
        }
        // Construction needs these three map properties and a tile layer named "ground"; every
        // init method called after this point also reads map.
        mapWidth = (int) map.b().a("width");
        mapHeight = (int) map.b().a("height");
        tileWidth = (int) map.b().a("tilewidth");
        mapRenderer = new com.badlogic.gdx.d.b.a.b(map);
        buildGround((TiledMapTileLayer) map.a().a("ground"));
        // Bounds are mapWidth * tileWidth across and twice mapHeight * tileWidth up: a 100 by 15
        // map of 32-pixel tiles gives 3200 by 960.
        viewport.setBounds(mapWidth * tileWidth, mapHeight * 2 * tileWidth);

        // Crystals can be built before the player because they need only the map; initCrystals
        // also resets the game's counters, which render() increments per pickup.
        initCrystals();
        this.game.setMark(crystals.b);
        //player
        BodyDef bodyDef = new BodyDef();
        bodyDef.a = BodyDef.BodyType.DynamicBody;
        bodyDef.b_3.a(.6f, 1.2f);
        bodyDef.j = true;
        bodyDef.d.a(moveSpeed, 0);

        playerBody = world.a(bodyDef);
        PolygonShape box = new PolygonShape();
        box.a(.26f, .27f, new Vector2(0, -.1f));

        // This one FixtureDef serves all four player fixtures. Fields not reassigned later, such
        // as d = 5.0f and b = 0.0f, carry over to the foot, back and face fixtures.
        FixtureDef fixturePolygon = new FixtureDef();
        fixturePolygon.a = box;
        fixturePolygon.d = 5.0f;
        fixturePolygon.b = 0.0f;
        fixturePolygon.f.a = 0x0002;
        playerBody.a(fixturePolygon).a("player");
        box.c();

        //foot fixture
        PolygonShape foot = new PolygonShape();
        foot.a(0.24f, 0.06f, new Vector2(0, -.45f));

        fixturePolygon.a = foot;
        fixturePolygon.e = true;
        fixturePolygon.f.a = 0x0002;
        fixturePolygon.f.b = 0x0084;
        playerBody.a(fixturePolygon).a("foot");
        foot.c();

        //back fixture
        PolygonShape back = new PolygonShape();
        back.a(.05f, .2f, new Vector2(-.26f, -0.05f));

        fixturePolygon.a = back;
        fixturePolygon.e = true;
        fixturePolygon.f.a = 0x0002;
        fixturePolygon.f.b = 0x0084;
        playerBody.a(fixturePolygon).a("back");
        back.c();

        //face fixture
        PolygonShape face = new PolygonShape();
        face.a(.05f, .07f, new Vector2(.26f, 0.05f));

        fixturePolygon.a = face;
        fixturePolygon.e = true;
        fixturePolygon.f.a = 0x0002;
        fixturePolygon.f.b = 0x00C4;
        playerBody.a(fixturePolygon).a("face");
        face.c();

        player = new Player(playerBody);
        playerBody.a(player);

        MassData mass = playerBody.e();
        mass.a = 1;
        playerBody.a(mass);


        //build spikes, enemies and springs
        initSpikes();
        initEnemies();
        initSprings();

        walkers = new Array<Walker>();

        if (variant == 1) {
            movers = new TiledBackground[2];
            movers[0] = new TiledBackground(Assets.INSTANCE.background1Region, viewport, 0.7f, 650);
            movers[1] = new TiledBackground(Assets.INSTANCE.midground1Region, viewport, 0.9f, 480);
        }
        if (variant == 2) {
            movers = new TiledBackground[2];
            movers[0] = new TiledBackground(Assets.INSTANCE.background2Region, viewport, 0.5f, 650);
            movers[1] = new TiledBackground(Assets.INSTANCE.midground2Region, viewport, 0.7f, 480);
        }
        statusBar = new StatusBar(this.game);
        AudioPlayer.INSTANCE.setMusic(Assets.INSTANCE.music.backgroundMusic);
        if (debugDraw) {
            boundedCamera = new BoundedCamera();
            boundedCamera.a(8, 4.8f);
            // Uses the map's pixel size divided by 100, the same divisor applied to map object
            // coordinates in the init methods.
            boundedCamera.setBounds(mapWidth * tileWidth / 100f, mapHeight * tileWidth / 100f);
        }
        ready = true;

        inputs.a(new ScreenInputProcessor(this));
        inputs.a(new InputHandler());
        Gdx.d.a(inputs);


    }

    /**
     * Builds one dynamic Spring per object in the "spring" layer. A missing layer leaves springs
     * empty rather than null, which lets the loops in render(), show() and dispose() run over it.
     */
    private void initSprings() {

        springs = new Array<Spring>();


        //load from tile map
        MapLayer springLayer = map.a().a("spring");
        float tw = 0;
        float th = 0;

        if (springLayer != null) {

            BodyDef bodyDef = new BodyDef();
            bodyDef.a = BodyDef.BodyType.DynamicBody;

            PolygonShape box = new PolygonShape();
            box.a(.26f, .26f);

            FixtureDef fixturePolygon = new FixtureDef();
            fixturePolygon.a = box;
            fixturePolygon.e = false;
            fixturePolygon.f.a = 0x0004;
            fixturePolygon.f.b = 0x000E;



            // The BodyDef and FixtureDef are shared by every object, and only the coordinates
            // change. They are reset to 0 first, so an object that fails the type check gets 0, 0
            // instead of the previous object's values.
            for (MapObject obj : springLayer.c()) {

                tw = 0;
                th = 0;
                if (obj instanceof com.badlogic.gdx.d.a.a) {
                    com.badlogic.gdx.d.a.a mo = (com.badlogic.gdx.d.a.a) obj;
                    // Map coordinates are divided by 100: a value of 640 becomes 6.4.
                    tw = mo.b().a / 100;
                    th = mo.b().b / 100;
                }

                bodyDef.b_3.a(tw, th);

                Body body = world.a(bodyDef);
                MassData mass = body.e();
                // Set to 1000, against 10 for each enemy and 1 for the player.
                mass.a = 1000;
                body.a(mass);
                Fixture enemyFixture = body.a(fixturePolygon);
                enemyFixture.a("spring");
                Spring spring = new Spring(body);
                body.a(spring);
                springs.a(spring);
            }

            box.c();

        }
    }

    /**
     * Adds one static square body for every non-empty cell of the ground layer, sharing one
     * ChainShape and one FixtureDef across all cells.
     */
    private void buildGround(TiledMapTileLayer groundLayer) {
        float w = groundLayer.h();
        // h is set equal to w, and the cell position below uses w for both axes, so every cell is
        // treated as square.
        float h = w;

        //create block bodies
        BodyDef bodyDef = new BodyDef();
        bodyDef.a = BodyDef.BodyType.StaticBody;

        ChainShape block = new ChainShape();
        // The corners sit at plus or minus w / 2 / 100, a square of side w / 100 around the body's
        // origin; with w = 32 they are at ±0.16.
        block.a(new Vector2[]{
                new Vector2(-w / 2 / 100, -h / 2 / 100),
                new Vector2(-w / 2 / 100, h / 2 / 100),
                new Vector2(w / 2 / 100, h / 2 / 100),
                new Vector2(w / 2 / 100, -h / 2 / 100)

        });

        //fixture
        FixtureDef fixturePolygon = new FixtureDef();
        fixturePolygon.b = 0.0f;
        fixturePolygon.a = block;
        fixturePolygon.f.a = 0x0004;

        for (int my = 0; my < groundLayer.g(); my++) {
            for (int mx = 0; mx < groundLayer.f(); mx++) {
                com.badlogic.gdx.d.b.f cell = groundLayer.a(mx, my);

                // Cells that are absent, or present with nothing in them, get no body.
                if (cell == null) continue;
                if (cell.a() == null) continue;

                // Values are the cell center. With w = 32, column 3 and row 0 give (3.5 * 32 /
                // 100, 0.5 * 32 / 100) = (1.12, 0.16), and neighbouring cells are w / 100 apart,
                // so the squares meet edge to edge.
                bodyDef.b_3.a((mx + 0.5f) * w / 100, (my + 0.5f) * w / 100);

                Fixture columnFixture = world.a(bodyDef).a(fixturePolygon);
                columnFixture.a("block");

            }
        }

        block.c();

    }

    /**
     * Resets the game's counters, then builds one static Crystal (a circle of 0.16) per object in
     * the "coins" layer; render() increments the counter once per collected crystal.
     */
    private void initCrystals() {
        game.resetCounters();
        //load from tile map
        crystals = new Array<Crystal>();
        MapLayer crystalsLayer = map.a().a("coins");
        float tw = 0;
        float th = 0;

        if (crystalsLayer != null) {

            BodyDef bodyDef = new BodyDef();
            bodyDef.a = BodyDef.BodyType.StaticBody;


            CircleShape box = new CircleShape();
            box.a(0.16f);

            FixtureDef fixturePolygon = new FixtureDef();
            fixturePolygon.a = box;
            fixturePolygon.e = true;
            fixturePolygon.f.a = 0x0020;
            fixturePolygon.f.b = 0x0002;


            for (MapObject obj : crystalsLayer.c()) {

                tw = 0;
                th = 0;
                if (obj instanceof com.badlogic.gdx.d.a.a) {
                    com.badlogic.gdx.d.a.a mo = (com.badlogic.gdx.d.a.a) obj;
                    tw = mo.b().a / 100;
                    th = mo.b().b / 100;
                }

                bodyDef.b_3.a(tw, th);

                Body body = world.a(bodyDef);
                Fixture crystalFixture = body.a(fixturePolygon);
                crystalFixture.a("crystal");

                Crystal crystal = new Crystal(body);
                body.a(crystal);
                crystals.a(crystal);
            }

            box.c();


        }
    }

    /**
     * Builds a dynamic Enemy per object in the "enemy" layer, each holding the player, then static
     * bodies from the "enemyblock" layer; the player field must already be set when this runs.
     */
    private void initEnemies() {

        //load from tile map
        enemies = new Array<Enemy>();
        MapLayer enemyLayer = map.a().a("enemy");
        float tw = 0;
        float th = 0;

        if (enemyLayer != null) {

            BodyDef bodyDef = new BodyDef();
            bodyDef.a = BodyDef.BodyType.DynamicBody;

            PolygonShape box = new PolygonShape();
            box.a(.26f, .26f);

            FixtureDef fixturePolygon = new FixtureDef();
            fixturePolygon.a = box;
            fixturePolygon.e = false;
            fixturePolygon.f.a = 0x0080;
            fixturePolygon.f.b = 0x001e;



            for (MapObject obj : enemyLayer.c()) {

                tw = 0;
                th = 0;
                if (obj instanceof com.badlogic.gdx.d.a.a) {
                    com.badlogic.gdx.d.a.a mo = (com.badlogic.gdx.d.a.a) obj;
                    tw = mo.b().a / 100;
                    th = mo.b().b / 100;
                }

                bodyDef.b_3.a(tw, th);

                Body body = world.a(bodyDef);
                MassData mass = body.e();
                // Set to 10, between the player's 1 and a spring's 1000.
                mass.a = 10;
                body.a(mass);
                Fixture enemyFixture = body.a(fixturePolygon);
                enemyFixture.a("enemy");

                Enemy enemy = new Enemy(body, player);
                body.a(enemy);
                enemies.a(enemy);
            }

            box.c();

        }
        MapLayer enemyBlockLayer = map.a().a("enemyblock");

        // enemy blocks are only built when the level has enemies
        if (enemyLayer != null && enemyBlockLayer != null) {

            BodyDef bodyDef = new BodyDef();
            bodyDef.a = BodyDef.BodyType.StaticBody;

            PolygonShape box = new PolygonShape();
            box.a(.1f, .1f);

            FixtureDef fixturePolygon = new FixtureDef();
            fixturePolygon.a = box;
            fixturePolygon.e = false;
            fixturePolygon.f.a = 0x0008;
            fixturePolygon.f.b = 0x0080;


            for (MapObject obj : enemyBlockLayer.c()) {

                tw = 0;
                th = 0;
                if (obj instanceof com.badlogic.gdx.d.a.a) {
                    com.badlogic.gdx.d.a.a mo = (com.badlogic.gdx.d.a.a) obj;
                    tw = mo.b().a / 100;
                    th = mo.b().b / 100;
                }

                bodyDef.b_3.a(tw, th);

                world.a(bodyDef).a(fixturePolygon).a("enemyblock");
            }

            box.c();


        }
    }

    /**
     * Spike bodies come from the layer named "fire"; each is a static circle of 0.1 wrapped in a
     * Spike and kept in spikes.
     */
    private void initSpikes() {

        //load from tile map
        spikes = new Array<Spike>();
        MapLayer spikeLayer = map.a().a("fire");
        float tw = 0;
        float th = 0;

        if (spikeLayer != null) {

            BodyDef bodyDef = new BodyDef();
            bodyDef.a = BodyDef.BodyType.StaticBody;


            CircleShape box = new CircleShape();
            box.a(.1f);

            FixtureDef fixturePolygon = new FixtureDef();
            fixturePolygon.a = box;
            fixturePolygon.e = true;
            fixturePolygon.f.a = 0x0040;
            fixturePolygon.f.b = 0x0002;


            for (MapObject obj : spikeLayer.c()) {

                tw = 0;
                th = 0;
                if (obj instanceof com.badlogic.gdx.d.a.a) {
                    com.badlogic.gdx.d.a.a mo = (com.badlogic.gdx.d.a.a) obj;
                    tw = mo.b().a / 100;
                    th = mo.b().b / 100;
                }

                bodyDef.b_3.a(tw, th);

                Body body = world.a(bodyDef);
                Fixture spikeFixture = body.a(fixturePolygon);
                spikeFixture.a("spike");

                Spike spike = new Spike(body);
                body.a(spike);
                spikes.a(spike);
            }

            box.c();

        }
    }

    // Touch handling: reverses direction when blocked, jumps from the ground and jumps once more in the air.
    static void handleJumpInput(LevelScreen screen) {
        // Direction first: with block contact moveSpeed flips sign (2 becomes -2 and -2 becomes
        // 2); without block contact it is forced back to 2.
        if (screen.contacts.hasBlockContact()) {
            if (screen.moveSpeed > 0) {
                screen.moveSpeed = -2;
            } else {
                screen.moveSpeed = 2;
            }
        } else {
            screen.moveSpeed = 2;
        }
        // Read as (grounded and alive) or blocked, because && binds tighter than ||, so block
        // contact alone is enough for this branch.
        if (screen.contacts.isFootGrounded() && !screen.player.isDead() || screen.contacts.hasBlockContact()) {
            screen.player.jump();
            screen.player.getBody().b(screen.player.getBody().d().d, 0);
            screen.player.getBody().a(6, screen.player.getBody().c().d, screen.player.getBody().c().e);
            AudioPlayer.INSTANCE.playSound(Assets.INSTANCE.sounds.jumpSound);
            screen.player.getBody().b(screen.moveSpeed, screen.player.getBody().d().e);
            screen.jumping = true;
        }
        // Read as (airborne, jumping and alive) or blocked. The first branch needs a grounded foot
        // and this one needs it ungrounded, so without block contact a single call runs at most
        // one of them.
        if (!screen.contacts.isFootGrounded() && screen.jumping && !screen.player.isDead() || screen.contacts.hasBlockContact()) {
            screen.player.doubleJump();
            screen.player.getBody().b(screen.player.getBody().d().d, 0);
            screen.player.getBody().a(6, screen.player.getBody().c().d, screen.player.getBody().c().e);
            // Clearing jumping means a further touch in the air does nothing until a ground jump
            // or a spring bounce sets it again.
            screen.jumping = false;
            screen.player.getBody().b(screen.moveSpeed, screen.player.getBody().d().e);
            // render() reads doubleJumped only while a touch is held.
            screen.doubleJumped = true;
        }
    }

    /**
     * Per-frame logic. The pause check skips most of it, but not the input handling, the airborne
     * and doubleJumped update or the popup timer at the top.
     */
    @Override
    public final void render(float delta) {
        if (!game.isPaused()) hud.update();

        if (Gdx.d.a()) {
            if (doubleJumped) {
                // Only after a double jump and while the body's e value is below zero is 0.1
                // passed and glide() called; the other paths in this method pass 0.9.
                if (playerBody.d().e < 0) {
                    playerBody.a(0.1f);
                    player.glide();
                }
            }
        } else {
            playerBody.a(0.9f);
        }
        if (playerBody.d().e > 5) {
            playerBody.a(0.9f);
        }
        //INPUTS
        InputState.isKeyPressed(0);
        InputState.isKeyPressed(1);

        // The back key and the pause button open the same overlay, and both clear the button's
        // trigger whether or not the game is already paused.
        if (InputState.backHeld) {
            if (!game.isPaused())
                game.popOverlay(4852677); // pause
            hud.clearTrigger();
        }
        if (InputState.isTouchPressed()) {

            if (!hud.isTriggered()) {
                if (!game.isPaused()) {
                }
            }
        }

        if (hud.isTriggered()) {
            if (!game.isPaused())
                game.popOverlay(4852677); // pause
            hud.clearTrigger();
        }

        // airborne is true only while the foot is not grounded; a grounded frame also clears
        // doubleJumped.
        if (!contacts.isFootGrounded()) {
            airborne = true;
        } else {

            airborne = false;
            doubleJumped = false;
            playerBody.a(0.9f);
        }
        if (!Gdx.d.a()) {
            flagged = false;
            hurt = false;
            wasJumping = false;
            wasRunning = false;
        }
        // Starts the popup one frame after a pickup, at the player's position times 100, shifted
        // left by half the player width; it then runs for 100 frames.
        if (popupPending) {
            textX = (int) (player.getBody().b().d * 100 - player.getWidth() / 2f);
            textY = (int) (player.getBody().b().e * 100);

            popupTimer = 100;
            popupPending = false;
            popupAlpha = 1;
        }
        // Runs even while paused: over 100 frames textY rises by 500 and popupAlpha falls from 1
        // to 0.9.
        if (popupTimer > 0) {
            popupTimer--;
            textY += 5;
            popupAlpha -= 0.001f;
        }

        if (!game.isPaused())
            world.a();


        //update objects
        if (!game.isPaused()) {
            // For each crystal body the contact listener reports, the counter is incremented once
            // and the coin sound plays. Every pickup sets popupPending, so several pickups in one
            // frame share a single popup.
            Array<Body> cBodies = contacts.getCrystalBodies();
            for (int i = 0; i < cBodies.b; i++) {
                Body b = cBodies.a(i);
                crystals.c((Crystal) b.l());
                popupPending = true;
                world.a(cBodies.a(i));
                game.incrementCounter();
                AudioPlayer.INSTANCE.playSound(Assets.INSTANCE.sounds.coinSound);
            }
            cBodies.d();
            // Every enemy whose body equals a reported body gets die(). enemyKilled stays true
            // until a finished enemy is handled in the loop below.
            Array<Body> elist = contacts.getEnemyBodies();
            for (int i = 0; i < elist.b; i++) {
                Body b = elist.a(i);
                for (int j = 0; j < enemies.b; j++) {
                    if (enemies.a(j).getBody().equals(b)) {
                        enemies.a(j).die();
                        enemyKilled = true;
                    }
                }
            }
            elist.d();
            // attack() runs only while enemyContact is still false, and nothing in this method
            // sets it back to false.
            if (contacts.getEnemyFaceBody() != null) {
                for (int j = 0; j < enemies.b; j++) {
                    if (enemies.a(j).getBody().equals(contacts.getEnemyFaceBody())) {
                        if (!enemyContact)
                            enemies.a(j).attack();

                        enemyContact = true;
                    }
                }
            }

            // Enemies are handled here once isDeathFinished() reports true, not on the frame die()
            // was called; enemyKilled is cleared at the same time.
            for (int j = 0; j < enemies.b; j++) {
                if (enemies.a(j).isDeathFinished()) {
                    world.a(enemies.a(j).getBody());
                    enemies.b(j);
                    enemyKilled = false;
                    // The next enemy has moved into index j.
                    j--;
                }
            }

            player.update(delta);


            // A negative moveSpeed flips the sprite and spends reverseTimer, so each reversal
            // lasts 41 unpaused frames unless handleJumpInput flips moveSpeed back first.
            if (moveSpeed < 0) {
                player.setFlipped(true);
                reverseTimer--;
            } else {
                player.setFlipped(false);
                reverseTimer = 40;
            }
            if (reverseTimer < 0) {
                moveSpeed = 2;
            }

            // Past the map's pixel width (3200 for 100 tiles of 32) the level-complete overlay
            // opens, once only because of finishReached.
            if (player.getBody().b().d * 100 > mapWidth * tileWidth && !finishReached) {
                finishReached = true;
                game.popOverlay(957178); // level complete
                player.getBody().a(player.getBody().b().d * 100 + 300,
                        player.getBody().b().e);
            }
            // Below -1 the player dies once, through die() when a spike is touching and
            // dieFromFall() otherwise; below -10 the game-over overlay opens once through fellFar.
            if (player.getBody().b().e < -1) {
                if (!fellOff) {
                    if (contacts.isSpikeTouching())
                        player.die();
                    else
                        player.dieFromFall();
                    player.getBody().b(0, 0);
                    fellOff = true;
                    AudioPlayer.INSTANCE.playSound(Assets.INSTANCE.sounds.failedSound);

                }
                if (player.getBody().b().e < -10 && !fellFar) {
                    fellFar = true;
                    game.popOverlay(94571679); // game over
                }
            }
            // moveSpeed is re-applied only while the player is airborne, clear of face and block
            // contact and still above -1, the height where the fall death begins.
            if (player.getBody().d().d < 1.001f) {

                if (!contacts.isHazardHit() && player.getBody().d().d == 0) player.idle();
                if (!contacts.isFootGrounded() && !contacts.isFaceTouching()
                        && player.getBody().b().e > -1
                        && !contacts.hasBlockContact())
                    player.getBody().b(moveSpeed, player.getBody().d().e);
            }

            // A hazard hit repeats die() or dieFromFall() every frame until isDeathFinished() is
            // true. Only then is fellOff set, which opens game over and ends this block.
            if (contacts.isHazardHit() && !fellOff) {
                if (contacts.isSpikeTouching())
                    player.die();
                else
                    player.dieFromFall();
                player.getBody().b(0, 0);
                if (player.isDeathFinished()) {
                    fellOff = true;
                    game.popOverlay(94571679); // game over
                }

            }

            // run() is picked when d is above 0.7 and e is exactly 0. When e is nonzero and d is
            // under 0.7, run() is picked during a stomp and jump() otherwise.
            if (player.getBody().d().d > 0.7 && player.getBody().d().e == 0 && !contacts.isHazardHit()) {
                player.run();
            }
            if (player.getBody().d().e != 0 && player.getBody().d().d < 0.7 && !contacts.isHazardHit()) {
                if (contacts.isStompActive())
                    player.run();
                else
                    player.jump();
            }


            // Only actors near the view are updated: viewport.j / 2 on each side of viewport.a.a,
            // plus a margin of 100 for crystals and spikes and 300 for springs and enemies. With
            // viewport.j = 800 and viewport.a.a = 1000, crystals from 500 to 1500 update.
            for (int j = 0; j < crystals.b; j++) {
                if (crystals.a(j).getX() > viewport.a.a - viewport.j / 2f - 100 && crystals.a(j).getX() < viewport.a.a + viewport.j / 2f + 100) {
                    crystals.a(j).update(delta);
                }
            }
            for (int j = 0; j < spikes.b; j++) {
                if (spikes.a(j).getX() > viewport.a.a - viewport.j / 2f - 100 && spikes.a(j).getX() < viewport.a.a + viewport.j / 2f + 100) {
                    spikes.a(j).update(delta);
                }
            }
            // Walkers use no margin, and one outside the window is disposed there and then instead
            // of being updated.
            for (int j = 0; j < walkers.b; j++) {
                if (walkers.a(j).getX() > viewport.a.a - viewport.j / 2f && walkers.a(j).getX() < viewport.a.a + viewport.j / 2f) {
                    walkers.a(j).update(delta);
                } else {
                    walkers.a(j).dispose();
                    world.a(walkers.a(j).getBody());
                    walkers.b(j);
                }

            }
            for (int j = 0; j < springs.b; j++) {
                if (springs.a(j).getX() > viewport.a.a - viewport.j / 2f - 300 && springs.a(j).getX() < viewport.a.a + viewport.j / 2f + 300) {
                    if (springs.a(j) != null)
                        springs.a(j).update(delta);
                }
            }

            for (int j = 0; j < enemies.b; j++) {
                if (enemies.a(j).getSkeletonX() > viewport.a.a - viewport.j / 2f - 300 && enemies.a(j).getSkeletonX() < viewport.a.a + viewport.j / 2f + 300) {
                    if (enemies.a(j) != null)
                        enemies.a(j).update(delta);
                }
            }


            if (countdown > 0) countdown--;

            // Can pass at most once per screen, about 49 unpaused frames after construction, and
            // only if faceDirty is already true on that frame.
            if (countdown == 1 && faceDirty) {
                faceDirty = false;

                Fixture f = player.getBody().j().a(3);
                f.a("face");
            }
            // springBounced allows one bounce per spring contact, cleared only once no spring is
            // touched.
            if (contacts.isSpringTouching() && !springBounced) {
                for (int j = 0; j < springs.b; j++) {
                    if (springs.a(j).getBody().equals(contacts.getSpringBody())) {
                        springs.a(j).press();
                    }
                }
                // After press() on the matching spring, the bounce passes 10 where a jump passes
                // 6. It also sets jumping, so a double jump is allowed afterwards.
                player.getBody().b(player.getBody().d().d, 0);
                player.getBody().a(10, player.getBody().c().d, player.getBody().c().e);
                springBounced = true;
                jumping = true;

            }
            if (!contacts.isSpringTouching()) springBounced = false;
        }

    }

    /**
     * Draws one frame: background layers with the fixed camera, then the map and actors with the
     * viewport, which first follows the player.
     */
    @Override
    public final void show() {

        // The target is getPosition().d * 100 + 200, rounded: a value of 5 gives 700.
        viewport.followAndClamp(Math.round(player.getPosition().d * 100 + 200), player.getPosition().e * 100);
        viewport.a();

        batch.a(camera.f);
        for (int i = 0; i < movers.length; i++) {
            if (movers[i] != null)
                movers[i].render(batch);
        }
        batch.a(viewport.f);
        shapeRenderer.a(viewport.f);
        mapRenderer.a(viewport);
        mapRenderer.a();

        // The same windows as in render() decide what is drawn, except enemies, which use a margin
        // of 100 here instead of 300.
        for (int j = 0; j < crystals.b; j++) {
            if (crystals.a(j).getX() > viewport.a.a - viewport.j / 2f - 100 && crystals.a(j).getX() < viewport.a.a + viewport.j / 2f + 100) {
                crystals.a(j).draw(batch);
            }
        }
        for (int j = 0; j < spikes.b; j++) {
            if (spikes.a(j).getX() > viewport.a.a - viewport.j / 2f - 100 && spikes.a(j).getX() < viewport.a.a + viewport.j / 2f + 100) {
                spikes.a(j).draw(batch);
            }
        }
        for (int j = 0; j < walkers.b; j++) {
            if (walkers.a(j).getX() > viewport.a.a - viewport.j / 2f - 100 && walkers.a(j).getX() < viewport.a.a + viewport.j / 2f + 100) {
                walkers.a(j).draw(batch);
            }
        }
        for (int j = 0; j < springs.b; j++) {
            if (springs.a(j).getX() > viewport.a.a - viewport.j / 2f - 300 && springs.a(j).getX() < viewport.a.a + viewport.j / 2f + 300) {
                if (springs.a(j) != null)
                    springs.a(j).draw(batch);
            }
        }
        for (int j = 0; j < enemies.b; j++) {
            if (enemies.a(j).getSkeletonX() > viewport.a.a - viewport.j / 2f - 100 && enemies.a(j).getSkeletonX() < viewport.a.a + viewport.j / 2f + 100) {
                enemies.a(j).draw(shapeRenderer);
            }
        }
        // Like enemies, the player is drawn through shapeRenderer rather than batch.
        player.draw(shapeRenderer);

        batch.a();
        // The popup is drawn in the world pass, so it keeps its place on the map while it rises.
        if (popupTimer != 0) {
            font.a(1, 50 / 255f, 0, popupAlpha);
            font.a(batch, "+1", textX, textY);
        }
        // The batch is reopened with the fixed camera: the status bar and HUD stay in screen space.
        batch.b();
        batch.a(camera.f);
        statusBar.draw(batch);
        hud.draw(batch);
        batch.a();
        batch.b();

        // Draws the world through boundedCamera, placed 2 ahead of the player at a fixed 2.4, only
        // when debugDraw is true.
        if (debugDraw) {
            boundedCamera.followAndClamp(player.getPosition().d + 2, 2.4f);
            boundedCamera.a();
            debugRenderer.a(world, boundedCamera.f);
        }
    }

    /**
     * Releases the world, map, map renderer, both background layers, every spike and crystal, the
     * player and every enemy.
     */
    @Override
    public final void dispose() {
        if (world != null) world.c();
        if (map != null) map.c();
        if (mapRenderer != null) mapRenderer.c();
        if (movers[0] != null) movers[0].dispose();
        if (movers[1] != null) movers[1].dispose();
        for (int j = 0; j < spikes.b; j++)
            spikes.a(j).dispose();
        for (int j = 0; j < crystals.b; j++)
            crystals.a(j).dispose();
        player.dispose();
        for (int j = 0; j < enemies.b; j++)
            enemies.a(j).dispose();
    }

    /**
     * Reports true for any screen whose constructor completed, since ready is set there last and
     * nothing in this class clears it.
     */
    @Override
    public final boolean isFinished() {
        return ready;
    }
}
