package com.zennelio.level;

/**
 * Runs when the balloon's rise ends and starts grab detection only then.
 */
final class BalloonSpawner implements org.andengine.c.a.h.a_2 {
    final ItemBlock itemBlock;
    final org.andengine.c.e.e balloon;

    BalloonSpawner(ItemBlock itemBlock, org.andengine.c.e.e balloonSprite) {
        this.itemBlock = itemBlock;
        this.balloon = balloonSprite;
    }

    @Override
    public final void a(Object item) {
    }

    @Override
    public final void a(org.andengine.g.g.g modifier, Object item) {
        // Attaching the handler after the rise stops the player grabbing the balloon mid-rise.
        this.balloon.a(new BalloonUpdateHandler(this));
    }
}
