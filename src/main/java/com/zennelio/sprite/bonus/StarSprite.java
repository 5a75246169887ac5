package com.zennelio.sprite.bonus;

/**
 * A star that came out of a block.
 */
public abstract class StarSprite extends BonusSprite {
    /**
     * Subclasses supply onHit(); nothing is added at this level.
     */
    protected StarSprite(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                         final org.andengine.opengl.d.e pVBO) {
        super(pX, pY, pTexture, pVBO);
    }
}
