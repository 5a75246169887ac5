package com.zennelio.level;

/**
 * Delayed coin sound for an item block hit.
 */
final class BumpSoundListener implements org.andengine.b.b.b.a_2 {
    final ItemBlock itemBlock;

    BumpSoundListener(ItemBlock itemBlock) {
        this.itemBlock = itemBlock;
    }

    @Override
    public final void a(org.andengine.b.b.b.b timerHandler) {
        if (this.itemBlock.level.resourcesManager.coinSound != null) {
            this.itemBlock.level.resourcesManager.coinSound.e();
        }
    }
}
