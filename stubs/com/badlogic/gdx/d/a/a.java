// Stand-in for libGDX's RectangleMapObject (shrunk name d.a.a): its rectangle, y from the bottom.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Rectangle;

public class a extends MapObject {
    private final Rectangle rectangle;

    public a(float x, float y) {
        rectangle = new Rectangle(x, y);
    }

    public Rectangle b() {
        return rectangle;
    }
}
