/*
 * Holds an AltItemBlock and its balloon sprite. When a(g, Object) runs, it attaches a fresh
 * AltBalloonRise to the balloon; a(Object) does nothing.
 */
package com.zennelio.level;

final class AltBalloonSpawner implements org.andengine.c.a.h.a_2 {
    final AltItemBlock block;
    final org.andengine.c.e.e balloon;

    AltBalloonSpawner(AltItemBlock pObj, final org.andengine.c.e.e pBalloon) {
        block = pObj;
        balloon = pBalloon;
    }

    @Override
    public final void a(final Object pState) {

    }

    @Override
    public final void a(final org.andengine.g.g.g pModifier, final Object pItem) {
        balloon.a(new AltBalloonRise(this));
    }
}
