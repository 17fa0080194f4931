// Stand-in for the Spine runtime's Bone (shrunk name v): a named position with its setup pose.
package com.a.a;

public final class v {
    final String name;
    final String parent;
    final float setupX, setupY;
    float x, y;

    v(String name, String parent, float x, float y) {
        this.name = name;
        this.parent = parent;
        this.setupX = x;
        this.setupY = y;
        setToSetupPose();
    }

    void setToSetupPose() {
        x = setupX;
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
