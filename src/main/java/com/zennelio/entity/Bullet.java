/*
 * A player bullet gets a kinematic body moving horizontally at the given speed, linked to the
 * sprite; destroy() takes it out of both the physics and the scene.
 */
package com.zennelio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The player's bullet: it flies straight on its kinematic body until destroyed.
 */
public class Bullet extends org.andengine.c.e.e {
    public final Body body;

    public Bullet(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                  final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                  final FixtureDef pFixtureDef, final float pSpeed) {
        super(pX, pY, pTexture, pVBO);
        body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), BodyDef.BodyType.KinematicBody, pFixtureDef);
        // A negative speed flies left. A kinematic body is not pulled by gravity, so the shot
        // keeps its height.
        body.setLinearVelocity(pSpeed, 0.0F);
        pPhysicsWorld.connect(this, body);
    }

    public void destroy() {
        body.setActive(false);
        detachSelf();
    }
}
