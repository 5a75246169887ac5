package com.zennelio.sprite.bonus;

/**
 * A power-up that came out of a block.
 */
public abstract class PowerUpSprite extends BonusSprite {
    /**
     * Subclasses supply onHit(); no state of its own here.
     */
    protected PowerUpSprite(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                         final org.andengine.opengl.d.e pVBO) {
        super(pX, pY, pTexture, pVBO);
    }
}
