// Stand-in for the game engine's tiled texture region: b() and c() give one tile's size.
package org.andengine.opengl.c.c;

public class b extends c {
    public b(float width, float height, int columns, int rows) {
        super(width / columns, height / rows);
    }
}
