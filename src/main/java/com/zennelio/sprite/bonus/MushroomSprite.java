/*
 * Bonus sprite paired with a dynamic physics body of the sprite's size, whose collect() also
 * switches that body off.
 */
package com.zennelio.sprite.bonus;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A mushroom that came out of a block, with a body in the physics world.
 */
public abstract class MushroomSprite extends BonusSprite {
    public final Body body;

    protected MushroomSprite(final float pX, final float pY, final org.andengine.opengl.c.c.b pTexture,
                             final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                             final FixtureDef pFixtureDef) {
        super(pX, pY, pTexture, pVBO);
        // The body gets the sprite's width B() and height D() and starts at the sprite's start
        // point.
        body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), BodyDef.BodyType.DynamicBody, pFixtureDef);
        pPhysicsWorld.connect(this, body);
    }

    @Override
    public void collect() {
        // The body is switched off first, because detaching the sprite alone would leave the body
        // active in the physics world.
        body.setActive(false);
        super.collect();
    }
}
