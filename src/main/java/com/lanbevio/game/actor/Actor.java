/*
 * Base for sprite objects tied to a physics Body. update advances the FrameAnimation and
 * stateTime, and draw renders the current key frame at width by height, at a place taken from the
 * body.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.core.FrameAnimation;

public class Actor {
    
    public float stateTime;
    protected FrameAnimation animation;
    protected Body body;
    protected float width;
    protected float height;
    
    public Actor(Body body) {
        this.body=body;
        this.animation=new FrameAnimation();
    }
    
    public final void update(float delta){
        animation.update(delta);
        stateTime+=delta;
    }

    public void draw(w batch) {
        batch.a();
        
        // Values from body.b() are scaled by 100 and offset by half the size. Only the second one
        // is cast to int.
        batch.a(animation.getKeyFrame(),body.b().d*100-width/2, (int)(body.b().e*100-height/2), width, height);
        batch.b();
    }
    
    public final Body getBody(){
        return body;
    }
    
    public final float getX(){
        return body.b().d*100-width/2;
    }
    
    public void dispose(){
        animation=null;
    }

}
