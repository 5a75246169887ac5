package com.zennelio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.h;
import org.andengine.c.a.l;
import org.andengine.c.a.p;

/**
 * Block with a static body that checks each frame whether the player hits it, and bounces when
 * hit.
 */
public abstract class BonusBlock extends org.andengine.c.e.a_2 {
    private static final float BOUNCE_SECONDS = 0.1F;
    private static final float BOUNCE_HEIGHT = 10.0F;
    public final Body body;

    protected BonusBlock(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                         final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                         final FixtureDef pFixtureDef) {
        super(pX, pY, pTexture, pVBO);
        // The body is static and never connected to the sprite, so a bounce moves only the picture
        // and the collision shape stays put.
        body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), BodyDef.BodyType.StaticBody, pFixtureDef);
    }

    public abstract void checkHit();

    // Up and back to where the block rests.
    public void bounce() {
        // Two 0.1 s steps, 10 out and the same back. The bounce takes 0.2 s and ends on the value
        // it started from.
        a(new p(new h[]{new l(BOUNCE_SECONDS, A(), A() + BOUNCE_HEIGHT),
                new l(BOUNCE_SECONDS, A() + BOUNCE_HEIGHT, A())}));
    }

    @Override
    public void onManagedUpdate(final float pSeconds) {
        super.onManagedUpdate(pSeconds);
        // Runs every frame, after the base update.
        checkHit();
    }
}
