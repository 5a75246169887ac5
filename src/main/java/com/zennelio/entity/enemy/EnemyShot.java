/*
 * An enemy with one point of health that starts moving left at 200. When hit, it is sent upward
 * and sideways instead of being removed.
 */
package com.zennelio.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Shot that flies to the left; one hit knocks it away along hitDirection and it dies.
 */
public abstract class EnemyShot extends Enemy {
    private static final float SPEED = 200.0F;

    protected EnemyShot(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                        final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                        final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef,
                        final org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTexture, pVBO, pPhysicsWorld, pBodyType, pFixtureDef, pCamera, 1);
        body.setLinearVelocity(-SPEED, 0.0F);
    }

    @Override
    public void onKilled() {
        // Does not call die(), so the body stays active and keeps flying. Example: hitDirection -3
        // gives velocity (-200, 200), and 0 gives (0, 200).
        dead = true;
        body.setLinearVelocity(Math.signum(hitDirection) * SPEED, SPEED);
    }
}
