/*
 * Base for body-driven sprites. The constructor builds the body, sets its angle and links sprite
 * and body, and only then hands the sprite to its anchor, so the anchor gets it with its body in
 * place. Each frame the base update runs first, then update() when a(camera) is false.
 */
package com.zennelio.sprite;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Sprite that follows its own body and attaches itself to its anchor; update() runs each frame
 * while it is on screen.
 */
public abstract class PhysicsSprite extends org.andengine.c.e.e {
    public final Body body;
    private final org.andengine.b.a.a_2 camera;

    protected PhysicsSprite(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                            final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                            final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef,
                            final org.andengine.b.a.a_2 pCamera, final int pTileCount, final SceneAnchor pAnchor,
                            final float pAngle, final int pCollisionGroup) {
        super(pX, pY, pTexture, pVBO);
        camera = pCamera;
        body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), pBodyType, pFixtureDef);
        // The body factory takes no angle, so the given angle is applied here, at the start
        // position.
        body.setTransform(pX, pY, pAngle);
        pPhysicsWorld.connect(this, body);
        pAnchor.c(this);
    }

    public abstract void update();

    // Stops the body where the sprite stands.
    public void settle() {
        // Velocity goes to zero before the body moves to the sprite's z() and A() with angle 0.
        body.setLinearVelocity(0.0F, 0.0F);
        body.setTransform(z(), A(), 0.0F);
    }

    @Override
    public void onManagedUpdate(final float pSeconds) {
        super.onManagedUpdate(pSeconds);
        if (!a(camera)) {
            update();
        }
    }
}
