/*
 * Skeleton-animated player tied to a physics Body and driven like a state machine by run, jump,
 * glide, doubleJump, idle, die and dieFromFall. Each of these changes animation only on entry to
 * its state, then clears the other state flags. While running, update moves the Layer 18 bone up
 * and down or through a pounce. It then moves the skeleton to match the body's position scaled by
 * 100 and advances animationState. Two PlayerDeathListener instances set deathFinished once dead
 * or dead2 finishes.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.a.a.v;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.c;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioPlayer;

public final class Player {

    float width, height;
    private ae renderer;
    private ab skeleton;
    private t stateData;
    private o animationState;
    /**
     * Skeleton bone named Layer 18, looked up in the constructor; run and update pass values to
     * its a().
     */
    v bone;
    /**
     * Counts frames once bone.b() has dropped below -70 during a pounce. It is held at 10 on every
     * frame while the value is still at or above -70.
     */
    int pounceTimer;

    // status flags
    boolean running;
    boolean jumping;
    boolean doubleJumping;
    boolean gliding;
    boolean idling;
    boolean dead;
    boolean deathFinished;
    /**
     * When false, draw still calls batch.a and batch.b but skips the renderer.
     */
    boolean visible = true;
    boolean hidden;
    /**
     * Direction of the running motion: true adds 5 on each update and false subtracts 5. It turns
     * at 220 and at 120.
     */
    boolean bobbingUp;
    /**
     * update clears this when pounceTimer reaches zero and then restores bone.a(120).
     */
    boolean pouncing;

    Body body;
    /**
     * Decremented on every idle call, repeats included, and never reset in this class.
     */
    int countdown = 0;

    /**
     * Leaves body, skeleton, renderer and animationState null. run, jump, glide and doubleJump
     * check animationState for null; idle, die, dieFromFall, draw and update do not.
     */
    public Player() {
    }

    public Player(Body chickenBody) {
        width = 100;
        height = 200;
        body = chickenBody;
        renderer = new ae();
        skeleton = new ab(Assets.INSTANCE.chickenAnimation);
        skeleton.a(-400);
        skeleton.b(-400);
        skeleton.a();
        stateData = new t(
                Assets.INSTANCE.chickenAnimation);
        animationState = new o(stateData);
        skeleton.a(Assets.INSTANCE.chickenAnimation.a().c());

        // Registers values for run to idle and run to idle2 (2) and for djmp to fly (0.5). These
        // are the pairs that idle and glide set one after the other.
        stateData.a("run", "idle", 2f);
        stateData.a("run", "idle2", 2f);
        stateData.a("djmp", "fly", .5f);

        animationState.a("run", true);
        skeleton.a(true);
        bone = skeleton.a("Layer 18");
        y deathAnimation = Assets.INSTANCE.chickenAnimation.e("dead");
        // One listener for each death animation die can pick, so either ending sets deathFinished.
        animationState.a(new PlayerDeathListener(this, deathAnimation));
        animationState.a(new PlayerDeathListener(this, Assets.INSTANCE.chickenAnimation.e("dead2")));
    }

    public final void run() {
        if (!running) {
            if (animationState != null) {
                animationState.a();
                skeleton.b();
                animationState.a("run", true);
                animationState.b(1.5f);
                // Resets the bone to 120, the lower turning point that update uses for the running
                // motion.
                bone.a(120);
            }
        }
        gliding = false;
        running = true;
        jumping = false;
        idling = false;
        dead = false;
        doubleJumping = false;
        hidden = false;
    }

    public final void jump() {
        if (!jumping) {
            if (animationState != null) {
                animationState.a();
                skeleton.b();
                // A result of 0 from c.a(0, 1) chooses jump; any other value chooses jump2.
                if (c.a(0, 1) == 0) {
                    animationState.a("jump",
                            false);
                } else {
                    animationState.a(
                            "jump2", false);
                }
                animationState.b(1f);
            }
        }
        gliding = false;
        jumping = true;
        running = false;
        idling = false;
        dead = false;
        doubleJumping = false;
        hidden = false;
    }

    public final void glide() {
        if (!gliding) {
            if (animationState != null) {
                animationState.a();
                skeleton.b();
                // Sets djmp without looping and then fly with looping, the pair whose 0.5 value
                // the constructor registered.
                animationState.a("djmp", false);
                animationState.a("fly", true);
                animationState.b(1f);
            }
        }
        gliding = true;
        jumping = false;
        running = false;
        idling = false;
        dead = false;
        doubleJumping = false;
        hidden = false;
    }

    public final void doubleJump() {
        if (!doubleJumping) {
            if (animationState != null) {
                animationState.a();
                skeleton.b();
                animationState.a("djmp", false);
                animationState.b(1.5f);
            }
        }
        gliding = false;
        jumping = false;
        running = false;
        idling = false;
        dead = false;
        doubleJumping = true;
        hidden = false;
    }

    /**
     * Unlike run, jump, glide and doubleJump, idle has no null check on animationState and leaves
     * hidden unchanged.
     */
    public final void idle() {
        if (!idling) {
            animationState.a();
            skeleton.b();
            if (c.a(0, 1) == 0) {
                animationState.a("run", true);
                animationState
                        .a("idle", true);
            } else {
                animationState.a("run", true);
                animationState
                        .a("idle2", true);
            }
            animationState.b(1f);
        }
        countdown--;
        idling = true;
        jumping = false;
        running = false;
        dead = false;
        doubleJumping = false;
        gliding = false;
    }

    /**
     * c.a(0, 1) chooses dead or dead2, and both are watched by a PlayerDeathListener. The sound
     * and music pause happen only on the first call.
     */
    public final void die() {
        if (!dead) {
            animationState.a();
            skeleton.b();
            if (c.a(0, 1) == 0) {
                animationState.a("dead", false);
            } else {
                animationState.a("dead2", false);
            }
            animationState.b(1f);
            AudioPlayer
                    .INSTANCE.playSound(Assets.INSTANCE.sounds.failedSound);
            AudioPlayer.INSTANCE.pauseMusic();
        }
        idling = false;
        jumping = false;
        running = false;
        dead = true;
        doubleJumping = false;
        hidden = false;
        gliding = false;
    }

    /**
     * Same as die but always plays dead3; the constructor registers listeners only for dead and
     * dead2.
     */
    public final void dieFromFall() {
        if (!dead) {
            animationState.a();
            skeleton.b();
            animationState.a("dead3", false);
            animationState.b(1f);
            AudioPlayer
                    .INSTANCE.playSound(Assets.INSTANCE.sounds.failedSound);
            AudioPlayer.INSTANCE.pauseMusic();
        }
        idling = false;
        jumping = false;
        running = false;
        dead = true;
        doubleJumping = false;
        hidden = false;
        gliding = false;
    }

    public final void draw(u batch) {
        batch.a();
        if (visible) {
            renderer.a(batch, skeleton);
        }
        batch.b();
    }
    
    public final void update(float delta) {
        if (running) {
            if (!pouncing) {
                // Example while running: bone at 215 with bobbingUp true becomes 220, which clears
                // bobbingUp. The next updates go 215, 210 and so on down to 120, where bobbingUp
                // is set again.
                if (bobbingUp) {
                    bone.a(bone.b() + 5);
                } else {
                    bone.a(bone.b() - 5);
                }
                if (bone.b() >= 220) {
                    bobbingUp = false;
                }
                if (bone.b() <= 120) {
                    bobbingUp = true;
                }
            } else {
                // A pounce starting at 120 drops by 30 per frame: 90, 60, 30, 0, -30, -60, -90,
                // which is seven steps. Then pounceTimer counts down 10 frames before the bone is
                // reset to 120.
                if (bone.b() >= -70) {
                    bone.a(bone.b() - 30);
                    pounceTimer = 10;
                } else {
                    pounceTimer--;
                    if (pounceTimer <= 0) {
                        pouncing = false;
                        bone.a(
                                120);
                    }
                }
            }
        }
        if (skeleton != null) {
            skeleton.a(body.b().d * 100);
            // height / 4.5 is subtracted: about 44.4 for the height of 200, compared with height /
            // 6 in Enemy.
            skeleton.b(body.b().e * 100
                    - height / 4.5f);
        }
        animationState.a(delta);
        animationState.a(skeleton);
        skeleton.a();
    }

    public final Body getBody() {
        return body;
    }

    public final boolean isDead() {
        return dead;
    }

    public final boolean isDeathFinished() {
        return deathFinished;
    }

    public final void setFlipped(boolean flipped) {
        // Passes the inverse of flipped to skeleton.a, the call the constructor makes with true.
        skeleton.a(!flipped);
    }

    public final Vector2 getPosition() {
        return body.b();
    }

    public final float getWidth() {
        return width;
    }

    /**
     * After dispose, only run, jump, glide and doubleJump skip their animation calls on the null
     * animationState; the other methods that use these fields would dereference null.
     */
    public final void dispose() {
        skeleton = null;
        renderer = null;
        animationState = null;
        stateData = null;
    }

}
