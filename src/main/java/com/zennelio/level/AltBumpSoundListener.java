/*
 * Callback that reaches the level's bumpSound through the AltItemBlock and calls e() on it when a
 * runs, skipping a null sound.
 */
package com.zennelio.level;

final class AltBumpSoundListener implements org.andengine.b.b.b.a_2 {
    final AltItemBlock block;

    AltBumpSoundListener(AltItemBlock pObject) {
        block = pObject;
    }

    @Override
    public final void a(final org.andengine.b.b.b.b pBuilder) {
        if(block.level.resources.bumpSound != null) {
            block.level.resources.bumpSound.e();
        }
    }
}
