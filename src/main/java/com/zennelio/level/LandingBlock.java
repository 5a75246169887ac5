/*
 * Physics sprite that checks the player on every update. When the player meets its conditions, it
 * passes a new b, built with 0.05F and a LandingBlockSettle, to a. The callback then turns its
 * static body into a dynamic one.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.sprite.PhysicsSprite;
import com.zennelio.sprite.SceneAnchor;

final class LandingBlock extends PhysicsSprite {
    final GameLevel level;

    LandingBlock(final GameLevel pLevel, final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                 final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType,
                 final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pOnUpdate, final SceneAnchor pAnchor,
                 final int pCollisionGroup) {
        super(pX, pY, pTexture, pVBO, pPhysicsWorld, pBodyType, pFixtureDef, pOnUpdate, 2, pAnchor, 0.0F, pCollisionGroup);
        level = pLevel;
    }

    // Once the player stands on top of the block, it falls shortly afterwards.
    @Override
    public final void update() {
        // Requires player.a(this) and player.A() - player.D()/2 + D()/2 + 5 > A(); e.g.
        // player.A()=100, player.D()=64 and D()=32 give 89, so A() must be below 89.
        if (level.player.a(LandingBlock.this) && level.player.A() - level.player.D() / 2.0F + D() / 2.0F + 5 > A()) {
            // A positive y velocity on the player's body blocks the callback; zero or negative
            // velocity passes.
            if (level.player.body.getLinearVelocity().y <= 0.0F) {
                if (!level.player.dead) {
                    a(new org.andengine.b.b.b.b(0.05F, new LandingBlockSettle(this)));
                }
            }
        }
    }
}
