// Stand-in for the game engine's sprite: an entity the size of its texture region.
package org.andengine.c.e;

public class e extends org.andengine.c.b_2 {
    public e(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region.b(), region.c());
    }

    /** Turns culling on: a renderer skips the sprite while it is off screen; nothing is drawn here. */
    public void J() {
    }
}
