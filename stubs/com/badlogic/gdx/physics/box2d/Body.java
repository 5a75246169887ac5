// Stand-in for Box2D's body, with no solver: it keeps its type, position (pixels), velocity
// (pixels a second), active flag and user data.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Body {
    private BodyDef.BodyType type;
    private final Vector2 position = new Vector2();
    private final Vector2 velocity = new Vector2();
    private boolean active = true;
    private Object userData;

    public Body(BodyDef.BodyType type, float x, float y) {
        this.type = type;
        position.set(x, y);
    }

    public BodyDef.BodyType getType() {
        return type;
    }

    public void setType(BodyDef.BodyType type) {
        this.type = type;
    }

    public Vector2 getPosition() {
        return position;
    }

    public void setTransform(float x, float y, float angle) {
        position.set(x, y);
    }

    public Vector2 getLinearVelocity() {
        return velocity;
    }

    public void setLinearVelocity(float x, float y) {
        velocity.set(x, y);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
