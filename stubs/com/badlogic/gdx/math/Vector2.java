// Stand-in for the physics library's vector, with x as field a and y as field b.
package com.badlogic.gdx.math;

public class Vector2 {
    public float a;
    public float b;

    public Vector2 set(float x, float y) {
        a = x;
        b = y;
        return this;
    }
}
