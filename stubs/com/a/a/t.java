// Stand-in for the Spine runtime's AnimationStateData (shrunk name t): the skeleton data and mix durations, kept only.
package com.a.a;

import java.util.HashMap;
import java.util.Map;

public final class t {
    final ac data;
    private final Map<String, Float> mixes = new HashMap<>();

    public t(ac data) {
        this.data = data;
    }

    /** Sets the mix duration from one animation to another. */
    public void a(String from, String to, float duration) {
        mixes.put(from + "\n" + to, duration);
    }
}
