/*
 * Physics-backed mushroom sprite released from an ItemBlock at powerLevel 0. onHit collects it
 * once, for a live player for whom player.a(this) holds, then calls powerUp(1) and
 * GameLevel.playCollectSound() and adds 100 points.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.zennelio.sprite.bonus.MushroomSprite;

final class MushroomBonus extends MushroomSprite {
    final ItemBlock block;
    boolean collected;

    MushroomBonus(final ItemBlock pBlock, final float pX, final float pY, final org.andengine.opengl.c.c.b pTexture,
                  final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                  final FixtureDef pFixtureDef) {
        super(pX, pY, pTexture, pVBO, pPhysicsWorld, pFixtureDef);
        block = pBlock;
        collected = false;
    }

    @Override
    public final void onHit() {
        if (!collected) {
            if (block.level.player.a(this)) {
                if (!block.level.player.dead) {
                    collect();
                    // collected is set right after collect(), so every later onHit is a no-op and
                    // the power-up and score are never granted twice.
                    collected = true;
                    block.level.player.powerUp(1);
                    GameLevel.playCollectSound();
                    block.level.addScore(100);
                }
            }
        }
    }
}
