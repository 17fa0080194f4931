/*
 * Actor that animates the items eggFrames with a duration argument of 0.2 and draws at 40 by 50.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Crystal extends Actor {
    
    public Crystal(Body body) {
        super(body);
        animation.setFrames(Assets.INSTANCE.items.eggFrames, 0.2f);
        width=40;
        height=50;
    }

}
