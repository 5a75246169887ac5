/*
 * Callback that calls e() on the level's bumpSound, reached through the ItemBlock, when a runs. It
 * skips a null sound.
 */
package com.zennelio.level;

final class BumpSoundListener implements org.andengine.b.b.b.a_2 {
    final ItemBlock block;

    BumpSoundListener(ItemBlock pObject) {
        block = pObject;
    }

    @Override
    public final void a(final org.andengine.b.b.b.b pBuilder) {
        if(block.level.resources.bumpSound != null) {
            block.level.resources.bumpSound.e();
        }
    }
}
