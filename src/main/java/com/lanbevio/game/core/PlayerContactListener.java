package com.lanbevio.game.core;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.a_2;

/**
 * Tracks the player's sensor contacts by fixture user-data tag ("foot", "face", "back", "crystal",
 * "spike", "enemy", "bullet", "block", "spring"); each check is written twice because either
 * fixture of a contact may carry either tag.
 */
public final class PlayerContactListener implements com.badlogic.gdx.physics.box2d.f {
    private int footContactCount;
    private int faceContactCount;
    private a_2<Body> crystalBodies;
    private a_2<Body> enemyBodies;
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
        this.crystalBodies = new a_2<>();
        this.enemyBodies = new a_2<>();
    }

    @Override
    public final void a(Contact contact) {
        // Only the null checks on the fixtures guard the tag reads; a pair where one tag is null
        // reaches an unguarded equals call further down.
        Fixture fixture = contact.b();
        Fixture fixture2 = contact.c();
        if (fixture == null || fixture2 == null) {
            return;
        }
        // Reset on every contact so the face and back enemy checks below only see a stomp or
        // bullet hit from this same contact.
        this.enemyHit = false;
        // Collect touched crystals
        if (fixture.e() != null && fixture.e().equals("crystal")) {
            // Crystals are appended, not replaced; the list grows until a caller clears it, and a
            // crystal touched twice appears twice.
            this.crystalBodies.a(fixture.d());
        }

        if (fixture2.e() != null && fixture2.e().equals("crystal")) {
            this.crystalBodies.a(fixture2.d());
        }

        if (fixture2.e().equals("face") && fixture.e().equals("spike")) {
            this.hazardHit = true;
            this.spikeBody = fixture.d();
        }

        if (fixture.e().equals("face") && fixture2.e().equals("spike")) {
            this.hazardHit = true;
            this.spikeBody = fixture2.d();
        }

        if (fixture.e().equals("foot") && fixture2.e().equals("enemy")) {
            this.enemyBodies.a(fixture2.d());
            // Cancels the foot increment further down, so landing on an enemy leaves
            // footContactCount unchanged and does not count as ground.
            --this.footContactCount;
            this.enemyHit = true;
            this.stompActive = true;
        }

        if (fixture2.e().equals("foot") && fixture.e().equals("enemy")) {
            this.enemyBodies.a(fixture.d());
            --this.footContactCount;
            this.enemyHit = true;
            this.stompActive = true;
        }

        if (fixture.e().equals("bullet") && fixture2.e().equals("enemy")) {
            this.enemyBodies.a(fixture2.d());
            this.enemyHit = true;
            this.stompActive = true;
        }

        if (fixture2.e().equals("bullet") && fixture.e().equals("enemy")) {
            this.enemyBodies.a(fixture.d());
            this.enemyHit = true;
            this.stompActive = true;
        }


        // Runs after the stomp and bullet checks on purpose: a face touch that is part of a stomp
        // in the same contact must not count as being hit.
        if (fixture.e().equals("face") && fixture2.e().equals("enemy") && !this.enemyHit) {
            this.hazardHit = true;
            this.enemyFaceBody = fixture2.d();
        }

        if (fixture2.e().equals("face") && fixture.e().equals("enemy") && !this.enemyHit) {
            this.hazardHit = true;
            this.enemyFaceBody = fixture.d();
        }

        if (fixture.e().equals("face") && fixture2.e().equals("block")) {
            ++this.faceBlockCount;
        }

        if (fixture2.e().equals("face") && fixture.e().equals("block")) {
            ++this.faceBlockCount;
        }

        if (fixture.e().equals("back") && fixture2.e().equals("block")) {
            ++this.backBlockCount;
        }

        if (fixture2.e().equals("back") && fixture.e().equals("block")) {
            ++this.backBlockCount;
        }

        if (fixture.e().equals("back") && fixture2.e().equals("enemy") && !this.enemyHit) {
            this.hazardHit = true;
            this.enemyFaceBody = fixture2.d();
        }

        if (fixture2.e().equals("back") && fixture.e().equals("enemy") && !this.enemyHit) {
            this.hazardHit = true;
            this.enemyFaceBody = fixture.d();
        }


        // Counters, not flags, because the player can overlap several fixtures at once; each begin
        // must be matched by one end below.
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

        // A spike touching any fixture sets the hazard, not only the face; nothing in this class
        // clears hazardHit or spikeTouching again.
        if (fixture.e() != null && fixture.e().equals("spike")) {
            this.hazardHit = true;
            this.spikeTouching = true;
        }

        if (fixture2.e() != null && fixture2.e().equals("spike")) {
            this.hazardHit = true;
            this.spikeTouching = true;
        }

        if (fixture.e().equals("foot") && fixture2.e().equals("spring")) {
            this.springTouching = true;
            this.springBody = fixture2.d();
        }

        if (fixture2.e().equals("foot") && fixture.e().equals("spring")) {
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

        if (fixture.e().equals("foot") && fixture2.e().equals("enemy")) {
            this.stompActive = false;
        }

        if (fixture2.e().equals("foot") && fixture.e().equals("enemy")) {
            this.stompActive = false;
        }

        if (fixture.e().equals("face") && fixture2.e().equals("block")) {
            --this.faceBlockCount;
        }

        if (fixture2.e().equals("face") && fixture.e().equals("block")) {
            --this.faceBlockCount;
        }

        if (fixture.e().equals("back") && fixture2.e().equals("block")) {
            --this.backBlockCount;
        }

        if (fixture2.e().equals("back") && fixture.e().equals("block")) {
            --this.backBlockCount;
        }

        if (fixture.e().equals("foot") && fixture2.e().equals("spring")) {
            this.springTouching = false;
        }

        if (fixture2.e().equals("foot") && fixture.e().equals("spring")) {
            this.springTouching = false;
        }
    }

    /**
     * True while at least one foot contact is active; the count can go negative after enemy
     * contacts, which also reads as not grounded.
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
     * Returns the live list, not a copy; the caller owns removing handled bodies.
     */
    public final a_2<Body> getCrystalBodies() {
        return this.crystalBodies;
    }

    public final a_2<Body> getEnemyBodies() {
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
