// Stand-in for libGDX's AndroidApplicationConfiguration (shrunk name c).
package com.badlogic.gdx.backends.android;

public class c {
    public boolean k;
}
