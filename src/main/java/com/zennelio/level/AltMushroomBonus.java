/*
 * Physics-backed mushroom sprite released from an AltItemBlock. onHit collects it once, for a live
 * player for whom player.a(this) holds, then calls powerUp(1) and GameLevel.playCollectSound() and
 * adds 100 points.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.zennelio.sprite.bonus.MushroomSprite;

final class AltMushroomBonus extends MushroomSprite {
    final AltItemBlock block;
    boolean done;

    AltMushroomBonus(final AltItemBlock pBlock, final float pX, final float pY, final org.andengine.opengl.c.c.b pTexture,
                     final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                     final FixtureDef pFixtureDef) {
        super(pX, pY, pTexture, pVBO, pPhysicsWorld, pFixtureDef);
        block = pBlock;
        done = false;
    }

    @Override
    public final void onHit() {
        if(!done) {
            if(block.level.player.a(this)) {
                if(!block.level.player.dead) {
                    collect();
                    // Setting done makes every later onHit a no-op, so the power-up and the 100
                    // points are granted only once per mushroom.
                    done = true;
                    block.level.player.powerUp(1);
                    GameLevel.playCollectSound();
                    block.level.addScore(100);
                }
            }
        }
    }
}
