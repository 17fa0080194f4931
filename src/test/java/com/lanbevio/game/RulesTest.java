/*
 * Checks the single rules the end-to-end jobs rest on: star tiers and saved records from crystal
 * shares, contact bookkeeping in PlayerContactListener, jumping and turning, background tile
 * layout, overlay pausing, camera clamping, input edge detection and the prompt a launch count
 * opens. Tests needing the running game go through Phone; the rest build the object under test
 * alone, on a bare physics world or a stub batch.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.lanbevio.game.actor.Player;
import com.lanbevio.game.core.BoundedCamera;
import com.lanbevio.game.core.InputState;
import com.lanbevio.game.core.PlayerContactListener;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.core.TiledBackground;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.ResultScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the jobs rest on, related cases grouped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RulesTest {

    @Test
    public void starsFollowTheShareOfCrystalsAndNeitherRecordsNorMaxLevelGoDown() {
        Phone phone = new Phone(prefs -> prefs.putInt("maxlevel", 5));
        ScreenManager game = phone.game();
        // levelIndex is set directly so each row saves under level1.
        LevelScreen.levelIndex = 1;
        // crystals taken, crystals in the level, stars earned, record saved
        int[][] results = {{1, 3, 1, 1}, {1, 2, 2, 2}, {4, 5, 2, 2}, {9, 10, 3, 3}, {0, 4, 1, 3}};
        for (int[] result : results) {
            game.resetCounters();
            game.setMark(result[1]);
            for (int i = 0; i < result[0]; i++) {
                game.incrementCounter();
            }
            // Every row opens the same overlay code, read back as a ResultScreen's medalTier and
            // the level1 record.
            game.popOverlay(957178);
            assertEquals(result[2], Phone.field(phone.overlayScreen(), ResultScreen.class, "medalTier"));
            assertEquals(result[3], Phone.prefs().getInt("level1", 0));
        }
        phone.waitMs(600);
        phone.tap(400, 365);
        phone.waitMs(1000);
        // (400,365) after a level-1 result leaves maxlevel at 5; after level 5 the same tap raises
        // it to 6.
        assertEquals(5, Phone.prefs().getInt("maxlevel", 0));

        LevelScreen.levelIndex = 5;
        game.popOverlay(957178);
        phone.waitMs(600);
        phone.tap(400, 365);
        phone.waitMs(1000);
        assertEquals(6, Phone.prefs().getInt("maxlevel", 0));
    }

    @Test
    public void contactsTellAStompFromAHitCountCrystalsOnceAndTrackSpringsAndFeet() {
        // Each block gets a fresh listener and world with bodies at one point, so their sensor
        // boxes overlap. Enemy against foot is a listed stomp that does not ground the foot; a
        // block does, and an untagged body leaves that unchanged.
        PlayerContactListener contacts = new PlayerContactListener();
        World world = world(contacts);
        Body enemy = body(world, "enemy", 0);
        body(world, "foot", 0);
        world.a();
        assertSame(enemy, contacts.getEnemyBodies().a(0));
        assertTrue(contacts.isStompActive());
        assertFalse(contacts.isHazardHit());
        assertFalse(contacts.isFootGrounded());
        world.a(enemy);
        Body block = body(world, "block", 0);
        world.a();
        assertTrue(contacts.isFootGrounded());
        body(world, null, 0);
        world.a();
        world.a(block);
        assertTrue(contacts.isFootGrounded());

        // Enemy against face is a hazard hit that records the enemy as the face body and leaves
        // the enemy list's b at 0.
        contacts = new PlayerContactListener();
        world = world(contacts);
        enemy = body(world, "enemy", 0);
        body(world, "face", 0);
        world.a();
        assertTrue(contacts.isHazardHit());
        assertSame(enemy, contacts.getEnemyFaceBody());
        assertEquals(0, contacts.getEnemyBodies().b);

        contacts = new PlayerContactListener();
        world = world(contacts);
        Body crystal = body(world, "crystal", 0);
        body(world, "player", 0);
        // Two world.a() calls over one crystal contact still list the crystal once.
        world.a();
        world.a();
        assertEquals(1, contacts.getCrystalBodies().b);
        assertSame(crystal, contacts.getCrystalBodies().a(0));

        contacts = new PlayerContactListener();
        world = world(contacts);
        Body spring = body(world, "spring", 0);
        block = body(world, "block", 0);
        body(world, "foot", 0);
        world.a();
        assertTrue(contacts.isSpringTouching());
        assertSame(spring, contacts.getSpringBody());
        assertTrue(contacts.isFootGrounded());
        // With a spring and a block both touching the foot, world.a(spring) clears the spring flag
        // while the block keeps the foot grounded; world.a(block) then ungrounds it.
        world.a(spring);
        assertFalse(contacts.isSpringTouching());
        assertTrue(contacts.isFootGrounded());
        world.a(block);
        assertFalse(contacts.isFootGrounded());
    }

    @Test
    public void aTapJumpsFromTheGroundJumpsAgainInTheAirAndTurnsTheRunAtAWall() {
        Phone phone = new Phone(prefs -> prefs.putBoolean("story", true));
        LevelScreen level = phone.openLevel(1);
        Player player = (Player) Phone.field(level, LevelScreen.class, "player");
        // Each tap must leave d().e above 3: the first, from the ground, sets jumping; the second,
        // in the air, sets doubleJumping and clears jumping.
        phone.tap(300, 300);
        assertTrue(Phone.player(level).d().e > 3);
        assertTrue(level.jumping);
        phone.tap(300, 300);
        assertTrue(Phone.player(level).d().e > 3);
        assertTrue((boolean) Phone.field(player, Player.class, "doubleJumping"));
        assertFalse(level.jumping);

        phone.waitMs(1000);
        PlayerContactListener contacts = (PlayerContactListener) Phone.field(level, LevelScreen.class, "contacts");
        // faceBlockCount is forced to 1 to stand for a wall; while it stays 1, each tap flips
        // moveSpeed, -2 after the first and 2 after the second.
        contacts.faceBlockCount = 1;
        phone.tap(300, 300);
        assertEquals(-2, level.moveSpeed);
        phone.tap(300, 300);
        assertEquals(2, level.moveSpeed);
    }

    @Test
    public void backgroundTilesLieSideBySideAndCoverTheScreenWhereverTheCameraIs() {
        com.badlogic.gdx.graphics.h camera = new com.badlogic.gdx.graphics.h();
        camera.a(800, 480);
        List<float[]> drawn = new ArrayList<>();
        // The stub batch records the x and width of each region drawn by a background built on a
        // 256 by 480 region.
        w batch = new w() {
            @Override
            public void a(ae region, float x, float y, float width, float height) {
                drawn.add(new float[] {x, width});
            }
        };
        TiledBackground background = new TiledBackground(new ae(null, 0, 0, 256, 480), camera, 0.7f, 480);
        // Camera values step by 7, which does not divide 256, so offsets land on many remainders;
        // tiles must lie edge to edge from at or left of 0 to past 800, as a first at -100 needs
        // tiles up to one at 668.
        for (int x = 400; x < 2000; x += 7) {
            camera.a.a = x;
            drawn.clear();
            background.render(batch);
            assertTrue(drawn.get(0)[0] <= 0);
            for (int i = 0; i < drawn.size(); i++) {
                assertEquals(256, drawn.get(i)[1], 0);
                assertEquals(drawn.get(0)[0] + 256 * i, drawn.get(i)[0], 0.01f);
            }
            assertTrue(drawn.get(drawn.size() - 1)[0] + 256 >= 800);
        }
    }

    @Test
    public void everyOverlayButTheEmptyOnePausesTheScreenBelow() {
        ScreenManager game = new Phone(prefs -> { }).game();
        // Each of the nine overlay codes must pause the game, and popOverlay(7952612) after it
        // must unpause, so no pause outlives its overlay.
        for (int overlay : new int[] {4852677, 94571679, 957178, -9238735, 9947551, 9955713, 9927716, 3561610, 7971911}) {
            game.popOverlay(overlay);
            assertTrue(game.isPaused());
            game.popOverlay(7952612);
            assertFalse(game.isPaused());
        }
    }

    @Test
    public void cameraKeepsItsViewInsideTheLevel() {
        BoundedCamera camera = new BoundedCamera();
        // With a(800, 480) and bounds 2000 by 960, the expected centres stay half the view in from
        // each edge: (100,100) gives (400,240), (1900,900) gives (1600,720), and a 600-wide bound
        // expects x 200, 600 minus 400.
        camera.a(800, 480);
        camera.setBounds(2000, 960);
        camera.followAndClamp(100, 100);
        assertEquals(400, camera.a.a, 0);
        assertEquals(240, camera.a.b, 0);
        camera.followAndClamp(1000, 500);
        assertEquals(1000, camera.a.a, 0);
        assertEquals(500, camera.a.b, 0);
        camera.followAndClamp(1900, 900);
        assertEquals(1600, camera.a.a, 0);
        assertEquals(720, camera.a.b, 0);
        camera.setBounds(600, 960);
        camera.followAndClamp(100, 240);
        assertEquals(200, camera.a.a, 0);
    }

    @Test
    public void inputStateReportsPressAndReleaseOnlyOnTheirFrame() {
        // Pressed and released hold only until the next updateInput: touching set after an update
        // reads as pressed, and after the following update no longer does.
        InputState.touching = false;
        InputState.updateInput();
        InputState.touching = true;
        assertTrue(InputState.isTouchPressed());
        assertFalse(InputState.isTouchReleased());
        InputState.updateInput();
        assertFalse(InputState.isTouchPressed());
        InputState.touching = false;
        assertTrue(InputState.isTouchReleased());
        InputState.updateInput();
        assertFalse(InputState.isTouchReleased());
        InputState.setKeyState(0, true);
        assertTrue(InputState.isKeyPressed(0));
        InputState.updateInput();
        assertFalse(InputState.isKeyPressed(0));
        // Key 0 is released and updated last, since Phone's constructor resets only the touch and
        // back fields of InputState.
        InputState.setKeyState(0, false);
        InputState.updateInput();
    }

    @Test
    public void launchesOpenTheRatePromptEveryThirdUntilRatedAndMoreGamesEveryFifth() {
        // Each launch adds one to notime first: 3 with rated set shows nothing, 5 opens more
        // games, 6 with rated cleared opens the rate prompt and 7 shows nothing.
        Phone phone = new Phone(prefs -> prefs.putInt("notime", 2).putBoolean("rated", true));
        assertEquals("screens.EmptyScreen", phone.overlay());
        Phone.prefs().edit().putInt("notime", 4).commit();
        phone.relaunch();
        assertEquals("level.MoreGamesScreen", phone.overlay());
        Phone.prefs().edit().putInt("notime", 5).putBoolean("rated", false).commit();
        phone.relaunch();
        assertEquals("screens.RateScreen", phone.overlay());
        Phone.prefs().edit().putInt("notime", 6).commit();
        phone.relaunch();
        assertEquals("screens.EmptyScreen", phone.overlay());
    }

    private static World world(PlayerContactListener contacts) {
        // A new world per block keeps bodies from an earlier block away from a later listener.
        World world = new World(new Vector2(0, 0));
        world.a(contacts);
        return world;
    }

    /** A body with one tagged sensor box, dynamic so that it meets the others. */
    private static Body body(World world, String tag, float x) {
        // Every caller passes x 0, so all boxes overlap; the tag may be null, as the untagged case
        // uses.
        BodyDef def = new BodyDef();
        def.a = BodyDef.BodyType.DynamicBody;
        def.b_3.a(x, 0);
        Body body = world.a(def);
        PolygonShape box = new PolygonShape();
        box.a(.2f, .2f);
        FixtureDef fixture = new FixtureDef();
        fixture.a = box;
        fixture.e = true;
        body.a(fixture).a(tag);
        return body;
    }
}
