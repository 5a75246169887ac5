package com.zennelio.level;

import com.zennelio.entity.bonus.Star;

final class StarBonus extends Star {
    final ItemBlock itemBlock;
    boolean triggered = false;

    StarBonus(ItemBlock itemBlock, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        this.itemBlock = itemBlock;
        super(x, y, textureRegion, vertexBuffer);
    }

    @Override
    public final void checkPickup() {
        // The triggered flag makes pickup one-shot, and a dead player cannot collect.
        if (!this.triggered && this.itemBlock.level.player.a(this) && !this.itemBlock.level.player.dead) {
            disappear();
            this.triggered = true;
            // A star pickup is worth 250 points and starts star mode.
            this.itemBlock.level.addScore(250);
            this.itemBlock.level.player.activateStar();
        }
    }
}
