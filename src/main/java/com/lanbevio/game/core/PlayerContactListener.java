/*
 * Turns tagged fixture contacts into the player's touch state: a(Contact) reads the tag of each of
 * the two fixtures and raises counters and flags, and b(Contact) lowers the counters it can undo.
 * Counters for foot, face, face-to-block and back-to-block contacts feed the grounded, face and
 * block tests; flags record hazards, stomps and springs; crystal and enemy bodies go to two lists
 * exposed by getters. Each pair check is written twice, once per fixture order, since either
 * fixture of a contact may carry a given tag.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.Array;

public final class PlayerContactListener implements com.badlogic.gdx.physics.box2d.f {
    private int footContactCount;
    private int faceContactCount;
    private Array<Body> crystalBodies;
    private Array<Body> enemyBodies;
    private boolean enemyHit;
    private boolean hazardHit;
    private boolean spikeTouching;
    private Body enemyFaceBody;
    public int faceBlockCount;
    public int backBlockCount;
    private boolean stompActive;
    private Body spikeBody;
    private Body springBody;
    private boolean springTouching;

    public PlayerContactListener() {
        this.crystalBodies = new Array<>();
        this.enemyBodies = new Array<>();
    }

    @Override
    public final void a(Contact contact) {
        // A fixture may carry no tag; the tag reads below all tolerate null.
        Fixture fixture = contact.b();
        Fixture fixture2 = contact.c();
        // A contact missing either fixture changes nothing.
        if (fixture == null || fixture2 == null) {
            return;
        }
        this.enemyHit = false;
        // Collect touched crystals
        if (fixture.e() != null && fixture.e().equals("crystal")) {
            this.crystalBodies.a(fixture.d());
        }

        if (fixture2.e() != null && fixture2.e().equals("crystal")) {
            this.crystalBodies.a(fixture2.d());
        }

        // spikeBody is recorded only for a face touching a spike; the looser spike checks further
        // down flag a hazard whatever the other fixture is.
        if ("face".equals(fixture2.e()) && "spike".equals(fixture.e())) {
            this.hazardHit = true;
            this.spikeBody = fixture.d();
        }

        if ("face".equals(fixture.e()) && "spike".equals(fixture2.e())) {
            this.hazardHit = true;
            this.spikeBody = fixture2.d();
        }

        // This decrement cancels the generic foot increment below, so an enemy never counts as
        // ground: a foot on the floor at count 1 that lands on an enemy goes to 0 and back to 1.
        if ("foot".equals(fixture.e()) && "enemy".equals(fixture2.e())) {
            this.enemyBodies.a(fixture2.d());
            --this.footContactCount;
            this.enemyHit = true;
            this.stompActive = true;
        }

        if ("foot".equals(fixture2.e()) && "enemy".equals(fixture.e())) {
            this.enemyBodies.a(fixture.d());
            --this.footContactCount;
            this.enemyHit = true;
            this.stompActive = true;
        }

        // A bullet hit also sets stompActive, which b clears only when a foot and an enemy
        // separate.
        if ("bullet".equals(fixture.e()) && "enemy".equals(fixture2.e())) {
            this.enemyBodies.a(fixture2.d());
            this.enemyHit = true;
            this.stompActive = true;
        }

        if ("bullet".equals(fixture2.e()) && "enemy".equals(fixture.e())) {
            this.enemyBodies.a(fixture.d());
            this.enemyHit = true;
            this.stompActive = true;
        }


        // Face or back against an enemy is a hazard; enemyFaceBody keeps the latest such enemy,
        // even after separation.
        if ("face".equals(fixture.e()) && "enemy".equals(fixture2.e()) && !this.enemyHit) {
            this.hazardHit = true;
            this.enemyFaceBody = fixture2.d();
        }

        if ("face".equals(fixture2.e()) && "enemy".equals(fixture.e()) && !this.enemyHit) {
            this.hazardHit = true;
            this.enemyFaceBody = fixture.d();
        }

        // Counted rather than flagged so overlapping blocks work: touching two blocks gives 2, and
        // leaving one still leaves 1.
        if ("face".equals(fixture.e()) && "block".equals(fixture2.e())) {
            ++this.faceBlockCount;
        }

        if ("face".equals(fixture2.e()) && "block".equals(fixture.e())) {
            ++this.faceBlockCount;
        }

        if ("back".equals(fixture.e()) && "block".equals(fixture2.e())) {
            ++this.backBlockCount;
        }

        if ("back".equals(fixture2.e()) && "block".equals(fixture.e())) {
            ++this.backBlockCount;
        }

        if ("back".equals(fixture.e()) && "enemy".equals(fixture2.e()) && !this.enemyHit) {
            this.hazardHit = true;
            this.enemyFaceBody = fixture2.d();
        }

        if ("back".equals(fixture2.e()) && "enemy".equals(fixture.e()) && !this.enemyHit) {
            this.hazardHit = true;
            this.enemyFaceBody = fixture.d();
        }


        // Any contact of a face fixture counts, whatever the other fixture's tag, untagged ones
        // included.
        if (fixture.e() != null && fixture.e().equals("face")) {
            ++this.faceContactCount;
        }

        if (fixture2.e() != null && fixture2.e().equals("face")) {
            ++this.faceContactCount;
        }

        if (fixture.e() != null && fixture.e().equals("foot")) {
            ++this.footContactCount;
        }

        if (fixture2.e() != null && fixture2.e().equals("foot")) {
            ++this.footContactCount;
        }

        // Any contact involving a spike, with any other fixture, raises both flags; nothing in
        // this class lowers them again.
        if (fixture.e() != null && fixture.e().equals("spike")) {
            this.hazardHit = true;
            this.spikeTouching = true;
        }

        if (fixture2.e() != null && fixture2.e().equals("spike")) {
            this.hazardHit = true;
            this.spikeTouching = true;
        }

        // springBody is kept after the foot leaves the spring; only springTouching goes false in
        // b.
        if ("foot".equals(fixture.e()) && "spring".equals(fixture2.e())) {
            this.springTouching = true;
            this.springBody = fixture2.d();
        }

        if ("foot".equals(fixture2.e()) && "spring".equals(fixture.e())) {
            this.springTouching = true;
            this.springBody = fixture.d();
        }
    }

    @Override
    public final void b(Contact contact) {
        Fixture fixture = contact.b();
        Fixture fixture2 = contact.c();
        if (fixture == null || fixture2 == null) {
            return;
        }

        // These decrements mirror the generic increments in a, so each count returns to its
        // earlier value when a contact ends.
        if (fixture.e() != null && fixture.e().equals("foot")) {
            --this.footContactCount;
        }

        if (fixture2.e() != null && fixture2.e().equals("foot")) {
            --this.footContactCount;
        }

        if (fixture.e() != null && fixture.e().equals("face")) {
            --this.faceContactCount;
        }

        if (fixture2.e() != null && fixture2.e().equals("face")) {
            --this.faceContactCount;
        }

        // Undoes the begin's cancelling decrement, as the foot decrement above runs here too.
        if ("foot".equals(fixture.e()) && "enemy".equals(fixture2.e())) {
            ++this.footContactCount;
            this.stompActive = false;
        }

        if ("foot".equals(fixture2.e()) && "enemy".equals(fixture.e())) {
            ++this.footContactCount;
            this.stompActive = false;
        }

        if ("face".equals(fixture.e()) && "block".equals(fixture2.e())) {
            --this.faceBlockCount;
        }

        if ("face".equals(fixture2.e()) && "block".equals(fixture.e())) {
            --this.faceBlockCount;
        }

        if ("back".equals(fixture.e()) && "block".equals(fixture2.e())) {
            --this.backBlockCount;
        }

        if ("back".equals(fixture2.e()) && "block".equals(fixture.e())) {
            --this.backBlockCount;
        }

        if ("foot".equals(fixture.e()) && "spring".equals(fixture2.e())) {
            this.springTouching = false;
        }

        if ("foot".equals(fixture2.e()) && "spring".equals(fixture.e())) {
            this.springTouching = false;
        }
    }

    /**
     * True while at least one foot contact other than an enemy is active.
     */
    public final boolean isFootGrounded() {
        return this.footContactCount > 0;
    }

    public final boolean isFaceTouching() {
        return this.faceContactCount > 0;
    }

    public final Body getEnemyFaceBody() {
        return this.enemyFaceBody;
    }

    /**
     * Returns the live list, not a copy, so callers see and can change this listener's contents.
     */
    public final Array<Body> getCrystalBodies() {
        return this.crystalBodies;
    }

    public final Array<Body> getEnemyBodies() {
        return this.enemyBodies;
    }


    public final boolean isHazardHit() {
        return this.hazardHit;
    }

    public final boolean isSpikeTouching() {
        return this.spikeTouching;
    }

    public final boolean hasBlockContact() {
        return this.faceBlockCount > 0 || this.backBlockCount > 0;
    }

    public final boolean isStompActive() {
        return this.stompActive;
    }

    public final Body getSpringBody() {
        return this.springBody;
    }

    public final boolean isSpringTouching() {
        return this.springTouching;
    }
}
