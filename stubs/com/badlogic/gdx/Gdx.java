// Stand-in for libGDX's Gdx under its long name: the same class as g.
package com.badlogic.gdx;

public class Gdx extends g {
}
