/*
 * A shooting enemy whose health comes from its armor argument instead of the fixed two that
 * shooting enemies get.
 */
package com.zennelio.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.Player;
import com.zennelio.level.GameLevel;

/**
 * Enemy whose health is its armor.
 */
public abstract class Boss extends ShootingEnemy {
    protected Boss(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                   final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                   final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef,
                   final org.andengine.b.a.a_2 pCamera, final int pArmor, final Player pPlayer, final GameLevel pLevel) {
        super(pX, pY, pTexture, pVBO, pPhysicsWorld, pBodyType, pFixtureDef, pCamera, pPlayer, pLevel);
        // Must come after super(), which set health to HEALTH. With BOSS_ARMOR 5 from the level,
        // the fifth hit kills it.
        health = pArmor;
    }
}
