/*
 * Actor that animates the items fireFrames with a duration argument of 1/12 and draws at 80 by 90.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Spike extends Actor {

    public Spike(Body body) {
        super(body);
        animation.setFrames(Assets.INSTANCE.items.fireFrames, 1 / 12f);
        width=80;
        height=90;
    }

}
