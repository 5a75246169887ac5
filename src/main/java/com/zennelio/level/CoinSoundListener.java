/*
 * Callback used on the final-coin path of ItemBlock. When a runs, it calls e() on the level's
 * bumpSound unless that sound is null.
 */
package com.zennelio.level;

final class CoinSoundListener implements org.andengine.b.b.b.a_2 {
    final ItemBlock block;

    CoinSoundListener(ItemBlock o) {
        block = o;
    }

    @Override
    public final void a(final org.andengine.b.b.b.b pBuilder) {
        if(block.level.resources.bumpSound != null) {
            block.level.resources.bumpSound.e();
        }
    }
}
