/*
 * Adds a timed attack to an enemy. Each frame, after the base update, a live enemy for which
 * a(camera) is false attacks when ready. It then counts frame time until ATTACK_DELAY makes it
 * ready again. Every die() call also adds a kill to the level.
 */
package com.zennelio.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.Player;
import com.zennelio.level.GameLevel;

/**
 * Enemy that attacks while it lives and is on screen: at once, then again each time the attack
 * delay has passed.
 */
public abstract class ShootingEnemy extends Enemy {
    private static final int HEALTH = 2;
    private static final float ATTACK_DELAY = 2.0F;
    private final GameLevel level;
    public boolean attackReady = true;
    private float attackWait;

    protected ShootingEnemy(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                            final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                            final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef,
                            final org.andengine.b.a.a_2 pCamera, final Player pPlayer, final GameLevel pLevel) {
        super(pX, pY, pTexture, pVBO, pPhysicsWorld, pBodyType, pFixtureDef, pCamera, HEALTH);
        level = pLevel;
    }

    public abstract void attack();

    @Override
    public void die(final boolean pRemove) {
        level.enemiesKilled++;
        super.die(pRemove);
    }

    @Override
    public void onManagedUpdate(final float pSeconds) {
        super.onManagedUpdate(pSeconds);
        if (!dead && !a(camera)) {
            if (attackReady) {
                attackReady = false;
                attack();
            } else if ((attackWait += pSeconds) >= ATTACK_DELAY) {
                attackWait = 0.0F;
                attackReady = true;
            }
        }
    }
}
