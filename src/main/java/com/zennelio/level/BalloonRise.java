/*
 * Checks the player against a balloon released by an ItemBlock each time a_ runs. The first time
 * balloon.a(player) holds, player.A() exceeds balloon.A() minus half of balloon.D(), and the
 * player is alive, it attaches a new l and calls player.grabBalloon with the level's three
 * controls.
 */
package com.zennelio.level;

import org.andengine.c.a.l;

final class BalloonRise implements org.andengine.b.b.c {
    final BalloonSpawner spawner;
    boolean done;

    BalloonRise(BalloonSpawner pObject) {
        spawner = pObject;
        done = false;
    }

    @Override
    public final void b_() {

    }

    @Override
    public final void a_(final float pAngle) {
        if(!done) {
            if(spawner.balloon.a(spawner.block.level.player)) {
                if(spawner.block.level.player.A() > spawner.balloon.A() - spawner.balloon.D() / 2.0F) {
                    if(!spawner.block.level.player.dead) {
                        // done is set before the calls below, so the balloon is grabbed once and
                        // later a_ calls do nothing.
                        done = true;
                        spawner.balloon.a(new l(2.0F, spawner.balloon.A(), 900.0F));
                        spawner.block.level.player.grabBalloon(spawner.balloon, spawner.block.level.moveControl, spawner.block.level.jumpControl, spawner.block.level.fireControl);
                    }
                }
            }
        }
    }
}
