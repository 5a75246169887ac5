// Stand-in for the game engine's entity (no rendering): a centre position (y grows upward), a
// size, children, update handlers and modifiers, all advanced each frame.
package org.andengine.c;

import java.util.ArrayList;

public class b_2 {
    private float x;
    private float y;
    private final float width;
    private final float height;
    private float scale = 1.0f;
    private boolean visible = true;
    private b_2 parent;
    private final ArrayList<b_2> children = new ArrayList<>();
    private final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<>();
    private final ArrayList<org.andengine.c.a.h> modifiers = new ArrayList<>();

    public b_2() {
        this(0, 0, 0, 0);
    }

    public b_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float z() {
        return x;
    }

    public float A() {
        return y;
    }

    public float B() {
        return width;
    }

    public float D() {
        return height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getScale() {
        return scale;
    }

    public void g(float scale) {
        this.scale = scale;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Whether the two entities' rectangles overlap. */
    public boolean a(b_2 other) {
        // Overlap here ignores scale and rotation, unlike the engine's shapes, whose collision
        // check uses their transformed corners.
        return Math.abs(x - other.x) < (width + other.width) / 2
                && Math.abs(y - other.y) < (height + other.height) / 2;
    }

    public boolean contains(float px, float py) {
        return Math.abs(px - x) <= width / 2 && Math.abs(py - y) <= height / 2;
    }

    /** Whether the entity lies wholly outside the camera's rectangle. */
    public boolean a(org.andengine.b.a.a_2 camera) {
        return x + width / 2 < camera.getXMin() || x - width / 2 > camera.getXMax()
                || y + height / 2 < camera.getYMin() || y - height / 2 > camera.getYMax();
    }

    public void a(org.andengine.b.b.c handler) {
        handlers.add(handler);
    }

    public void a(org.andengine.c.a.h modifier) {
        modifiers.add(modifier);
    }

    public void c(b_2 child) {
        child.parent = this;
        children.add(child);
    }

    public ArrayList<b_2> getChildren() {
        return children;
    }

    public void detachSelf() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    /** One frame: update handlers, then modifiers, then children. */
    public void onManagedUpdate(float seconds) {
        for (org.andengine.b.b.c handler : new ArrayList<>(handlers)) {
            handler.a_(seconds);
        }
        for (org.andengine.c.a.h modifier : new ArrayList<>(modifiers)) {
            if (modifier.update(seconds, this)) {
                modifiers.remove(modifier);
            }
        }
        for (b_2 child : new ArrayList<>(children)) {
            if (child.parent == this) {
                child.onManagedUpdate(seconds);
            }
        }
    }
}
