// Stand-in for the Spine runtime's Skeleton (shrunk name ab): plain, an x, bones and a flip.
package com.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * y and skin are ignored, unlike Spine, which keeps both.
 */
public final class ab {
    private final List<v> bones = new ArrayList<>();
    private float x;
    private boolean flipX;

    public ab(ac data) {
        for (v bone : data.bones) {
            bones.add(new v(bone.name, bone.setupY));
        }
    }

    /** Sets x. */
    public void a(float x) {
        this.x = x;
    }

    /** Sets y. */
    public void b(float y) {
    }

    /** The x. */
    public float f() {
        return x;
    }

    /** Updates the world transform: plain, the bones keep their positions. */
    public void a() {
    }

    /** Sets every bone back to its setup pose. */
    public void b() {
        for (v bone : bones) {
            bone.setToSetupPose();
        }
    }

    /** The bone of that name, or null. */
    public v a(String name) {
        for (v bone : bones) {
            if (bone.name.equals(name)) {
                return bone;
            }
        }
        return null;
    }

    /** Sets the skin. */
    public void a(w skin) {
    }

    /** Sets flipX. */
    public void a(boolean flipX) {
        this.flipX = flipX;
    }

    /** The flipX. */
    public boolean e() {
        return flipX;
    }
}
