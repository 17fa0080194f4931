/*
 * Actor drawn from a fixed region and not from its animation. press starts a 50-step timer and
 * plays a sound. draw shows springOnRegion while the timer is positive and springOffRegion
 * otherwise.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioPlayer;

public final class Spring extends Actor {
    
    ae currentRegion;
    int pressTimer;

    public Spring(Body body) {
        super(body);
        width=80;
        height=90;
    }

    public final void press() {
        pressTimer = 50;
        AudioPlayer.INSTANCE.playSound(
                Assets.INSTANCE.sounds.jumperSound);
    }

    @Override
    public final void draw(w batch) {
        // The countdown runs inside draw, so the pressed look lasts a number of draw calls: after
        // press, 49 draws show the on region before it switches off.
        if (pressTimer > 0) {
            pressTimer--;
        }
        if (pressTimer > 0) {
            currentRegion = Assets.INSTANCE.items.springOnRegion;
        } else {
            currentRegion = Assets.INSTANCE.items.springOffRegion;
        }
        batch.a();
        // The offset here is height / 3, which is 30 for the height of 90, where Actor uses height
        // / 2.
        batch.a(currentRegion,body.b().d*100-width/2, (int)(body.b().e*100-height/3), width, height);
        batch.b();
    }

}
