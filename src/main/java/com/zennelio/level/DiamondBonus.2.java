package com.zennelio.level;

import com.zennelio.entity.bonus.Diamond;

final class DiamondBonus extends Diamond {
    final ItemBlock itemBlock;
    boolean triggered = false;

    DiamondBonus(ItemBlock itemBlock, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        this.itemBlock = itemBlock;
        super(x, y, textureRegion, vertexBuffer);
    }

    @Override
    public final void checkPickup() {
        // The triggered flag keeps the pickup from paying twice while the sprite fades.
        if (!this.triggered && this.itemBlock.level.player.a(this) && !this.itemBlock.level.player.dead) {
            disappear();
            this.triggered = true;
            if (this.itemBlock.level.resourcesManager.bonusSound != null) {
                this.itemBlock.level.resourcesManager.bonusSound.e();
            }
            // A diamond is worth 350 points, the most of the block bonuses.
            this.itemBlock.level.addScore(350);
        }
    }
}
