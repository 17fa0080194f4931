// Stand-in for the Spine runtime's SkeletonRenderer (shrunk name ae): plain, nothing is drawn.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.u;

public final class ae {
    /** Draws the skeleton: plain, nothing. */
    public void a(u batch, ab skeleton) {
    }
}
