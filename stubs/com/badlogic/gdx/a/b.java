// Stand-in for libGDX's AssetErrorListener (shrunk name b): nothing calls it; the asset manager
// stand-in throws when a load fails.
package com.badlogic.gdx.a;

/**
 * Declares no error method, unlike libGDX's, whose listener gets each failed load.
 */
public interface b {
}
