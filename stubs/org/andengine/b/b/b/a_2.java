// Stand-in for the game engine's timer callback.
package org.andengine.b.b.b;

public interface a_2 {
    void a(b timer);
}
