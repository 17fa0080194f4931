// Stand-in for libGDX's ApplicationListener (shrunk name c_2).
package com.badlogic.gdx;

/**
 * Has no resize or resume, which libGDX's listener also declares.
 */
public interface c_2 {
    /** Create. */
    void a();

    /** Render one frame. */
    void b();

    /** Pause. */
    void c();

    /** Dispose. */
    void d();
}
