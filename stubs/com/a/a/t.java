// Stand-in for the Spine runtime's AnimationStateData (shrunk name t): the skeleton data; mix durations are not kept.
package com.a.a;

public final class t {
    final ac data;

    public t(ac data) {
        this.data = data;
    }

    /** Sets the mix duration from one animation to another. */
    public void a(String from, String to, float duration) {
    }
}
