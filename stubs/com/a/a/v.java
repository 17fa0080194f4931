// Stand-in for the Spine runtime's Bone (shrunk name v): a named bone whose y is set and read, with its setup pose.
package com.a.a;

public final class v {
    final String name;
    final float setupY;
    float y;

    v(String name, float y) {
        this.name = name;
        this.setupY = y;
        setToSetupPose();
    }

    void setToSetupPose() {
        y = setupY;
    }

    /** Sets the bone's y. */
    public void a(float y) {
        this.y = y;
    }

    /** The bone's y. */
    public float b() {
        return y;
    }
}
