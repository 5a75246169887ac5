// Stand-in for the game engine's camera: the visible rectangle of the world.
package org.andengine.b.a;

public class a_2 {
    private float xMin;
    private float yMin;
    private final float width;
    private final float height;

    public a_2(float xMin, float yMin, float width, float height) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.width = width;
        this.height = height;
    }

    public void setCenter(float x, float y) {
        xMin = x - width / 2;
        yMin = y - height / 2;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMin + width;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMin + height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
