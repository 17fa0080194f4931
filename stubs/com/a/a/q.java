// Stand-in for the Spine runtime's AnimationState listener adapter (shrunk name q): told when an entry completes.
package com.a.a;

public abstract class q {
    /** Called when an entry completes a run of its animation. */
    public void a(x entry) {
    }
}
