// Stand-in for the game engine's update handler: a_(seconds) each frame, b_() to reset.
package org.andengine.b.b;

public interface c {
    void a_(float seconds);

    void b_();
}
