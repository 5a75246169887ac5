/*
 * Checks on each update whether the player can grab the spawned balloon, and allows it only once.
 * a_ fires when the balloon touches the player, the player's A() is above the balloon's A() minus
 * half its D(), and the player is alive. It then sends the balloon toward 900 over 2.0 and passes
 * it, with the level's move, jump and fire controls, to player.grabBalloon.
 */
package com.zennelio.level;

import org.andengine.c.a.l;

final class BalloonUpdateHandler implements org.andengine.b.b.c {
    final BalloonSpawner spawner;
    boolean triggered;

    BalloonUpdateHandler(BalloonSpawner balloonSpawner) {
        this.spawner = balloonSpawner;
        this.triggered = false;
    }

    @Override
    public final void b_() {
    }

    @Override
    public final void a_(float f) {
        if (!this.triggered && this.spawner.balloon.a(this.spawner.block.level.player) && this.spawner.block.level.player.A() > this.spawner.balloon.A() - (this.spawner.balloon.D() / 2.0f) && !this.spawner.block.level.player.dead) {
            // Set before the grab so that later updates never repeat it.
            this.triggered = true;
            this.spawner.balloon.a(new l(2.0f, this.spawner.balloon.A(), 900.0f));
            this.spawner.block.level.player.grabBalloon(this.spawner.balloon, this.spawner.block.level.moveControl, this.spawner.block.level.jumpControl, this.spawner.block.level.fireControl);
        }
    }
}
