/*
 * Actor built with a null body. Its draw passes half the width and height and body.a().b()
 * converted to degrees as extra arguments to batch.a.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.w;

public final class Walker extends Actor {

    protected Walker() {
        super(null);
    }

    @Override
    public final void draw(w batch) {
        batch.a();
        batch.a(animation.getKeyFrame(), body.b().d*100-width/2, (int)(body.b().e*100-height/2), width/2,height/2,width,height,1,1,(float) Math.toDegrees(body.a().b()));
        batch.b();
    }
    
    @Override
    public final void dispose(){
        animation=null;
    }

}
