/*
 * Power-up sprite released from an ItemBlock. onHit collects it once: it calls powerUp(1) when
 * powerLevel is 0 or powerUp(2) when powerLevel is higher, then calls refreshPower and the collect
 * sound and adds 100 points.
 */
package com.zennelio.level;

import com.zennelio.sprite.bonus.PowerUpSprite;

final class PowerUpBonus extends PowerUpSprite {
    final ItemBlock block;
    boolean done;

    PowerUpBonus(final ItemBlock pBlock, final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture, final org.andengine.opengl.d.e pVBO) {
        super(pX, pY, pTexture, pVBO);
        block = pBlock;
        done = false;
    }

    @Override
    public final void onHit() {
        if(!done) {
            if(block.level.player.a(PowerUpBonus.this)) {
                if(!block.level.player.dead) {
                    // Besides player.a(this), player.A() must be at least A(), and player.z() must
                    // lie within z() ± B()/2 widened by 10 on each side; e.g. z()=100 and B()=32
                    // accept player.z() strictly between 74 and 126.
                    if(block.level.player.A() >= A() && block.level.player.z() + 10.0F > z() - B() / 2.0F && block.level.player.z() - 10.0F < z() + B() / 2.0F) {
                        collect();
                        done = true;
                        // A negative powerLevel matches neither branch, but refreshPower, the
                        // sound and the score still run.
                        if(block.level.player.powerLevel == 0) {
                            block.level.player.powerUp(1);
                        }
                        else if(block.level.player.powerLevel > 0) {
                            block.level.player.powerUp(2);
                        }
                        block.level.player.refreshPower();
                        GameLevel.playCollectSound();
                        block.level.addScore(100);
                    }
                }
            }
        }
    }
}
