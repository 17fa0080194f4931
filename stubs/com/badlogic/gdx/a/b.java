// Stand-in for libGDX's AssetErrorListener (shrunk name b); a load that fails throws, as on a
// phone.
package com.badlogic.gdx.a;

public interface b {
}
