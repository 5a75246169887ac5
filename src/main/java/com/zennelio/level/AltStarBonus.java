/*
 * Star sprite released from an AltItemBlock. onHit collects it once, for a live player for whom
 * player.a(this) holds, then adds 250 points and calls becomeInvincible.
 */
package com.zennelio.level;

import com.zennelio.sprite.bonus.StarSprite;

final class AltStarBonus extends StarSprite {
    final AltItemBlock block;
    boolean done;

    AltStarBonus(final AltItemBlock pBlock, final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture, final org.andengine.opengl.d.e pVBO) {
        super(pX, pY, pTexture, pVBO);
        block = pBlock;
        done = false;
    }

    @Override
    public final void onHit() {
        if(!done && block.level.player.a(this)) {
            if(!block.level.player.dead) {
                collect();
                // Set before scoring, so repeated onHit calls cannot add 250 twice.
                done = true;
                block.level.addScore(250);
                block.level.player.becomeInvincible();
            }
        }
    }
}
