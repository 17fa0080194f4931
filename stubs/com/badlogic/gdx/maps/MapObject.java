// Stand-in for libGDX's MapObject.
package com.badlogic.gdx.maps;

public class MapObject {
}
