// Stand-in for the Spine runtime's SkeletonData (shrunk name ac): bones, skins and animations as read.
package com.a.a;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public final class ac {
    final List<v> bones = new ArrayList<>();
    final Array<w> skins = new Array<>();
    final List<y> animations = new ArrayList<>();

    ac() {
    }

    /** The skins, the default skin first. */
    public Array<w> a() {
        return skins;
    }

    /** The animation of that name, or null. */
    public y e(String name) {
        for (y animation : animations) {
            if (animation.name.equals(name)) {
                return animation;
            }
        }
        return null;
    }
}
