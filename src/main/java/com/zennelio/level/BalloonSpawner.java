/*
 * Pairs an ItemBlock with its balloon sprite. When a(g, Object) runs, it attaches a BalloonRise to
 * the balloon, which enables the grab; a(Object) does nothing.
 */
package com.zennelio.level;

final class BalloonSpawner implements org.andengine.c.a.h.a_2 {
    final ItemBlock block;
    final org.andengine.c.e.e balloon;

    BalloonSpawner(ItemBlock pObj, final org.andengine.c.e.e pBalloon) {
        block = pObj;
        balloon = pBalloon;
    }

    @Override
    public final void a(final Object pState) {

    }

    @Override
    public final void a(final org.andengine.g.g.g pModifier, final Object pItem) {
        balloon.a(new BalloonRise(this));
    }
}
