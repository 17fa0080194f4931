/*
 * Turns pointer and key events into jump requests on a LevelScreen. Both four-int handlers load
 * the screen's tmpVector with the screen position and pass it to the screen's camera, but only
 * while the manager is not paused; the a(int,int,int,int) handler then also requests a jump when
 * the contacts report no hazard hit. The single-int a handler requests a jump for keycode 54 under
 * the same hazard check, and every handler returns false.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.p;

final class ScreenInputProcessor implements p 
{
	final LevelScreen screen;
	ScreenInputProcessor( LevelScreen screen ) {
		this.screen = screen;
	}
    @Override
    public final boolean b(int screenX, int screenY, int pointer, int button) {
        if (!this.screen.game.isPaused()) {
            // tmpVector belongs to the screen, so this overwrites whatever value the screen last
            // left there.
            this.screen.tmpVector.a(screenX, screenY, 0.0F);
            this.screen.camera.a(this.screen.tmpVector);
        }
        return false;
    }
    @Override
    public final boolean a(int screenX, int screenY, int pointer) {
        return false;
    }
    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button) {
        if (!this.screen.game.isPaused()) {
            this.screen.tmpVector.a(screenX, screenY, 0.0F);
            this.screen.camera.a(this.screen.tmpVector);
            // Both sides of the 600 split currently trigger the same jump when contacts.isHazardHit() is
            // false.
            if (!(this.screen.tmpVector.a > 600.0F)) {
                if (!this.screen.contacts.isHazardHit()) {
                    LevelScreen.handleJumpInput(this.screen);
                }
            } else if (!this.screen.contacts.isHazardHit()) {
                LevelScreen.handleJumpInput(this.screen);
            }
        }
        return false;
    }
    @Override
    public final boolean b(int keycode) {
        return false;
    }
    @Override
    public final boolean a(char character) {
        return false;
    }
    @Override
    public final boolean a(int keycode) {
        // Unlike the pointer handler, this path does not check whether the manager is paused.
        if (!this.screen.contacts.isHazardHit() && keycode == 54) {
            LevelScreen.handleJumpInput(this.screen);
        }
        return false;
    }
}
