package com.zennelio.entity.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * What hurts the player: a sprite on its own body that checks its collisions each frame while it
 * lives; each hit costs a point of health, and at none it is killed.
 */
public abstract class Enemy extends org.andengine.c.e.a_2 {
    public final Body body;
    protected final org.andengine.b.a.a_2 camera;
    public boolean dead;
    public int health;
    /**
     * Only its sign is read, by EnemyShot.
     */
    public int hitDirection;

    protected Enemy(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                    final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                    final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef,
                    final org.andengine.b.a.a_2 pCamera, final int pHealth) {
        super(pX, pY, pTexture, pVBO);
        camera = pCamera;
        health = pHealth;
        body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), pBodyType, pFixtureDef);
        pPhysicsWorld.connect(this, body);
    }

    public abstract void checkCollisions();

    public void onHit() {
        // Health 2 dies on the second hit. A starting health of 0 or less dies on the first.
        if (--health <= 0) {
            onKilled();
        }
    }

    public void onKilled() {
        die(true);
    }

    /**
     * With pRemove false the sprite stays attached, but its body stops colliding and it checks no
     * more collisions.
     */
    public void die(final boolean pRemove) {
        dead = true;
        body.setActive(false);
        if (pRemove) {
            detachSelf();
        }
    }

    @Override
    public void onManagedUpdate(final float pSeconds) {
        super.onManagedUpdate(pSeconds);
        // A dead enemy still attached keeps updating but no longer checks collisions.
        if (!dead) {
            checkCollisions();
        }
    }
}
