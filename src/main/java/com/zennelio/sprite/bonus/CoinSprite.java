/*
 * Sprite that attaches its own y-move modifier when it is built; that modifier's finish listener
 * detaches the coin, so no other code has to remove it.
 */
package com.zennelio.sprite.bonus;

import org.andengine.c.a.h;
import org.andengine.c.a.l;

/**
 * Coin that pops up out of a bumped block and goes.
 */
public class CoinSprite extends org.andengine.c.e.e {
    private static final float POP_SECONDS = 0.3F;
    private static final float POP_HEIGHT = 40.0F;

    public CoinSprite(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                      final org.andengine.opengl.d.e pVBO) {
        super(pX, pY, pTexture, pVBO);
        // Over 0.3 s of updates y goes from pY to pY + 40, e.g. from 100 to 140.
        a(new l(POP_SECONDS, pY, pY + POP_HEIGHT, new h.a_2() {
            @Override
            public void a(final Object pItem) {
            }

            @Override
            public void a(final org.andengine.g.g.g pModifier, final Object pItem) {
                detachSelf();
            }
        }));
    }
}
