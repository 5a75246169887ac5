// Stand-in for the game engine's texture region: only its size, b() width and c() height.
package org.andengine.opengl.c.c;

public class c {
    private final float width;
    private final float height;

    public c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float b() {
        return width;
    }

    public float c() {
        return height;
    }
}
