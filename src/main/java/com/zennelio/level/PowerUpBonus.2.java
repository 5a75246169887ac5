package com.zennelio.level;

import com.zennelio.entity.bonus.PowerUp;

final class PowerUpBonus extends PowerUp {
    final ItemBlock itemBlock;
    boolean triggered = false;

    PowerUpBonus(ItemBlock itemBlock, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer) {
        this.itemBlock = itemBlock;
        super(x, y, textureRegion, vertexBuffer);
    }

    @Override
    public final void checkPickup() {
        // The player must be at or above the item and within 10 px of its horizontal span.
        if (!this.triggered && this.itemBlock.level.player.a(this) && !this.itemBlock.level.player.dead && this.itemBlock.level.player.A() >= A() && this.itemBlock.level.player.z() + 10.0f > z() - (B() / 2.0f) && this.itemBlock.level.player.z() - 10.0f < z() + (B() / 2.0f)) {
            disappear();
            this.triggered = true;
            // Level 0 goes to 1 and anything above 0 goes to 2, so this bonus caps power at 2.
            if (this.itemBlock.level.player.powerLevel == 0) {
                this.itemBlock.level.player.setPowerLevel(1);
            } else if (this.itemBlock.level.player.powerLevel > 0) {
                this.itemBlock.level.player.setPowerLevel(2);
            }
            this.itemBlock.level.player.onPowerUp();
            GameLevel.onPowerUpCollected();
            this.itemBlock.level.addScore(100);
        }
    }
}
