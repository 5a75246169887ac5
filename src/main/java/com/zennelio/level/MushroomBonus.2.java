package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.bonus.Mushroom;

final class MushroomBonus extends Mushroom {
    final ItemBlock itemBlock;
    boolean triggered = false;

    MushroomBonus(ItemBlock itemBlock, float x, float y, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e shape, FixtureDef fixtureDef) {
        this.itemBlock = itemBlock;
        super(x, y, textureRegion, vertexBuffer, shape, fixtureDef);
    }

    @Override
    public final void checkPickup() {
        // One-shot pickup; a dead player cannot collect.
        if (!this.triggered && this.itemBlock.level.player.a(this) && !this.itemBlock.level.player.dead) {
            disappear();
            this.triggered = true;
            // Always sets power level 1, even if the player is already higher.
            this.itemBlock.level.player.setPowerLevel(1);
            GameLevel.onPowerUpCollected();
            this.itemBlock.level.addScore(100);
        }
    }
}
