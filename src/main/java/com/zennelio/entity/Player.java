/*
 * Holds the player's body and state: power level, lives, death and an invincibility flag. hurt()
 * spends power before lives, and becomeInvincible() shields the player for a time. Once
 * grabBalloon() stores a balloon, each frame pins the body to that balloon before the sprite's own
 * update runs.
 */
package com.zennelio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The player: a sprite that follows its dynamic body and shows its power level as its tile.
 */
public class Player extends org.andengine.c.e.a_2 {
    private static final int START_LIVES = 3;
    private static final float INVINCIBLE_SECONDS = 10.0F;
    public final Body body;
    public int powerLevel;
    /**
     * Starts at three; hurt() sets dead when lives reach zero.
     */
    public int lives = START_LIVES;
    public boolean dead;
    public boolean levelCompleted;
    private boolean invincible;
    private org.andengine.c.b_2 balloon;

    public Player(final float pX, final float pY, final org.andengine.opengl.c.c.b pTexture,
                  final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                  final FixtureDef pFixtureDef) {
        super(pX, pY, pTexture, pVBO);
        body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), BodyDef.BodyType.DynamicBody, pFixtureDef);
        pPhysicsWorld.connect(this, body);
    }

    public void powerUp(final int pLevel) {
        powerLevel = pLevel;
    }

    /**
     * Shows the stored level; powerUp() on its own changes only the number.
     */
    public void refreshPower() {
        b(powerLevel);
    }

    public boolean isInvincible() {
        return invincible;
    }

    public void becomeInvincible() {
        invincible = true;
        // Only this callback clears the flag, and it is built with INVINCIBLE_SECONDS (10). While
        // the flag is set, hurt() does nothing.
        a(new org.andengine.b.b.b.b(INVINCIBLE_SECONDS, pTimer -> invincible = false));
    }

    // A hurt player loses its power, or a life when it has none; a star keeps it safe.
    public void hurt() {
        if (invincible || dead) {
            return;
        }
        // Example: power 2 drops to 0 and lives stay the same. At power 0 with one life left,
        // lives become 0 and dead is set, after which hurt() returns at once.
        if (powerLevel > 0) {
            powerUp(0);
            refreshPower();
        } else if (--lives == 0) {
            dead = true;
        }
    }

    // Rides the balloon from now on, with the on-screen controls hidden.
    public void grabBalloon(final org.andengine.c.b_2 pBalloon, final org.andengine.c.b_2 pMoveControl,
                            final org.andengine.c.b_2 pJumpControl, final org.andengine.c.b_2 pFireControl) {
        balloon = pBalloon;
        stopMoving();
        pMoveControl.setVisible(false);
        pJumpControl.setVisible(false);
        pFireControl.setVisible(false);
    }

    public void stopMoving() {
        body.setLinearVelocity(0.0F, 0.0F);
    }

    @Override
    public void onManagedUpdate(final float pSeconds) {
        if (balloon != null) {
            // Places the body at the balloon's z(), raised above its A() by half the sum of the
            // balloon's D() and the player's D(). setPosition then moves the sprite to match in
            // this same frame.
            body.setTransform(balloon.z(), balloon.A() + (balloon.D() + D()) / 2.0F, 0.0F);
            setPosition(body.getPosition().x, body.getPosition().y);
        }
        super.onManagedUpdate(pSeconds);
    }
}
