/*
 * Skeleton-animated enemy bound to a physics Body, which patrols, attacks the Player and dies.
 * update moves the skeleton to match body.b() scaled by 100 and advances animationState. While the
 * enemy is alive, update also switches direction when body.d().d reads zero. attack and die each
 * change animation only when their state is first entered, guarded by attacking and dead. Two
 * listeners on animationState report finished animations: EnemyDeathListener sets deathFinished
 * for dead3, and EnemyCatchListener sets player.deathFinished for attack.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioPlayer;

public final class Enemy {
    
    private ae renderer;
    private ab skeleton;
    private t stateData;
    private o animationState;
    /**
     * Toggled in update whenever body.d().d is zero and no attack is running; it starts as false.
     */
    Boolean facingRight = false;
    Body body;
    Player player;
    float speed;
    float height;
    /**
     * Together with facingRight, movedLeft and movedRight make the direction-change step in update
     * run once per flip. movedRight starts true, so on the first update (facingRight false)
     * body.b(-0.5, 0) runs and speed goes from 100 to -100.
     */
    boolean movedLeft = false;
    boolean movedRight = true;
    /**
     * The constructor fixes this at 2, so the walk3 and dead3 branches are the ones taken.
     */
    int variant;
    int health=100;
    boolean dead;
    boolean bitten;
    boolean attacking;
    boolean landed;
    /**
     * Set by EnemyDeathListener and read through isDeathFinished.
     */
    boolean deathFinished;
    /**
     * When true, attack keeps the current facing and does not compare positions.
     */
    boolean facingLocked;

    public Enemy(final Body body, Player player) {
        this.player=player;
        speed = 100f;
        height = 200;
        variant = 2;
        renderer = new ae();
        skeleton = new ab(Assets.INSTANCE.foxAnimation);
        skeleton.a(0);
        skeleton.b(-200);
        skeleton.a();
        stateData = new t(Assets.INSTANCE.foxAnimation);
        animationState = new o(stateData);
        skeleton.a(Assets.INSTANCE.foxAnimation.a().c());
        if (variant == 0) {
            animationState.a("walk", true);
        } else if (variant == 1) {
            animationState.a("walk2", true);
        } else if (variant == 2) {
            animationState.a("walk3", true);
        }
        // This is the same dead3 animation that die plays for variant 2. EnemyDeathListener
        // compares entries against it by reference.
        y catchAnimation = Assets.INSTANCE.foxAnimation
                .e("dead3");
        animationState.a(new EnemyDeathListener(this,
                catchAnimation));
        y catchPlayer = Assets.INSTANCE.foxAnimation
                .e("attack");
        // When the attack animation completes, the player is marked finished.
        animationState.a(new EnemyCatchListener(
                this, catchPlayer));
        this.body = body;
    }

    /**
     * The animation, stop and sound run only on the first call while attacking is false. Every
     * call then resets landed, bitten and dead and sets attacking, which stays true until die
     * clears it.
     */
    public final void attack() {
        if (!attacking) {
            // Compares the player's body.b().d with this body's. skeleton.a is called only when
            // skeleton.e() does not already match the player's side. Equal values match no branch
            // and change nothing.
            if (!facingLocked) {
                if (player.body.b().d < body.b().d
                        && !skeleton.e()) {
                } else if (player.body.b().d < body.b()
                        .d
                        && skeleton.e()) {
                    skeleton.a(false);

                } else if (player.body.b().d > body.b()
                        .d
                        && skeleton.e()) {
                } else if (player.body.b().d > body.b()
                        .d
                        && !skeleton.e()) {
                    skeleton.a(true);
                }
            }
            animationState.a();
            skeleton.b();
            animationState.a("attack", false);
            animationState.b(1.2f);
            // body.b is called with zeros here, as update also does on every frame once the enemy
            // is dead.
            body.b(0, 0);
            AudioPlayer.INSTANCE.playSound(
                    Assets.INSTANCE.sounds.fightSound);
        }
        landed = false;
        attacking = true;
        bitten = false;
        dead = false;
    }

    /**
     * As in attack, the animation, body.h() and sound run only on the first call; later calls just
     * set the flags again. Afterwards update skips the flip and move logic and calls body.b(0, 0)
     * on every frame.
     */
    public final void die() {
        if (!dead) {
            animationState.a();
            skeleton.b();
            if (variant == 0) {
                animationState.a("dead", false);
            } else if (variant == 1) {
                animationState.a("dead2", false);
            } else if (variant == 2) {
                animationState.a("dead3", false);
            }
            animationState.b(1f);
            body.h();
            AudioPlayer.INSTANCE.playSound(
                    Assets.INSTANCE.sounds.enemyDeadSound);
        }
        bitten = false;
        attacking = false;
        landed = false;
        dead = true;
    }
    
    public final Body getBody(){
        return body;
    }

    public final void draw(u batch) {
        batch.a();
        renderer.a(batch, skeleton);
        batch.b();
    }
    
    public final void update(float delta) {
        if (skeleton != null
                && body != null) {
            skeleton.a(body.b().d * 100);
            // height / 6 is subtracted from the scaled value: about 33.3 for the height of 200.
            skeleton.b(body.b().e * 100
                    - height / 6f);
        }
        animationState.a(delta);
        animationState.a(skeleton);
        skeleton.a();
        if (!dead) {
            if (body != null) {
                // With facingRight false, a zero reading flips it to true and calls
                // skeleton.a(true). The next zero reading flips it back.
                if (body.d().d == 0
                        && !attacking) {
                    facingRight = !facingRight;
                    if (facingRight) {
                        skeleton.a(true);
                    } else {
                        skeleton.a(false);
                    }

                }
                // Example: after the first flip facingRight is true and movedLeft was set on the
                // first update. So body.b(0.5, 0) runs unless attacking, the two moved flags swap,
                // and speed goes from -100 back to 100.
                if (facingRight) {
                    if (movedLeft) {
                        if (!attacking) {
                            body.b(.5f,
                                    0);
                        }
                        movedLeft = false;
                        movedRight = true;
                        speed = -speed;
                    }
                } else {
                    if (movedRight) {
                        if (!attacking) {
                            body.b(
                                    -.5f, 0);
                        }
                        movedRight = false;
                        movedLeft = true;
                        speed = -speed;
                    }
                }

            }
        } else {
            body.b(0, 0);
        }
    }
    
    public final boolean isDeathFinished(){
        return deathFinished;
    }
    
    public final float getSkeletonX(){
        return skeleton.f();
    }
    
    public final void dispose(){
        skeleton=null;
        renderer=null;
        animationState=null;
        stateData=null;
    }

}
