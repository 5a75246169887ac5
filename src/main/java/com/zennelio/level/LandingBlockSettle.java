/*
 * Callback that calls settle() on its LandingBlock and then switches the block's Box2D body to
 * DynamicBody, which lets the physics world move it under gravity and contacts.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class LandingBlockSettle implements org.andengine.b.b.b.a_2 {
    final LandingBlock landingBlock;

    LandingBlockSettle(LandingBlock pObject) {
        landingBlock = pObject;
    }

    @Override
    public final void a(final org.andengine.b.b.b.b pBuilder) {
        landingBlock.settle();
        landingBlock.body.setType(BodyDef.BodyType.DynamicBody);
    }
}
