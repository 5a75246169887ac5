/*
 * Diamond sprite released from an ItemBlock. onHit collects it once, for a live player for whom
 * player.a(this) holds, then calls e() on bonusSound if present and adds 350 points.
 */
package com.zennelio.level;

import com.zennelio.sprite.bonus.DiamondSprite;

final class DiamondBonus extends DiamondSprite {
    final ItemBlock block;
    boolean done;

    DiamondBonus(final ItemBlock pBlock, final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture, final org.andengine.opengl.d.e pVBO) {
        super(pX, pY, pTexture, pVBO);
        block = pBlock;
        done = false;
    }

    @Override
    public final void onHit() {
        if(!done && block.level.player.a(this)) {
            if(!block.level.player.dead) {
                collect();
                // done is set right after collect(), so a repeated onHit adds no more score. A
                // dead player never collects.
                done = true;
                if(block.level.resources.bonusSound != null) {
                    block.level.resources.bonusSound.e();
                }
                block.level.addScore(350);
            }
        }
    }
}
