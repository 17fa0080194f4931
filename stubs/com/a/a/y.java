// Stand-in for the Spine runtime's Animation (shrunk name y): a name and a duration, no timelines.
package com.a.a;

public final class y {
    final String name;
    final float duration;

    y(String name, float duration) {
        this.name = name;
        this.duration = duration;
    }
}
