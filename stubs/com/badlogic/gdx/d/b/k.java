// Stand-in for libGDX's TmxMapLoader.Parameters (shrunk name d.b.k).
package com.badlogic.gdx.d.b;

public class k {
}
