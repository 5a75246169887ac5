package com.zennelio.sprite.bonus;

/**
 * A diamond that came out of a block.
 */
public abstract class DiamondSprite extends BonusSprite {
    /**
     * Subclasses supply onHit(); this adds no state of its own.
     */
    protected DiamondSprite(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                         final org.andengine.opengl.d.e pVBO) {
        super(pX, pY, pTexture, pVBO);
    }
}
