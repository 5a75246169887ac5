/*
 * A bonus block that pays out one reward when the player strikes it, chosen by the first property
 * of its object data: coin, star, diamond, mush or baloon. checkHit first tests a set of position,
 * velocity and state conditions. It then marks the block collected and clears the level's
 * blockHitAllowed flag, before giving out any reward, so one hit gives one reward. After that it
 * plays sounds, adds a sprite to the level or to its bonusLayer, and finishes with bounce(). Each
 * spawned helper object is given this block so it can reach the level.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.BonusBlock;
import com.zennelio.sprite.bonus.CoinSprite;
import com.zennelio.sprite.bonus.MushroomSprite;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class AltItemBlock extends BonusBlock {
    final GameLevel level;
    final org.andengine.d.b.d data;
    /**
     * Set on the first accepted hit and never cleared in this class, so each block pays out at
     * most once.
     */
    private boolean collected = false;

    AltItemBlock(GameLevel level, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e
            vertexBuffer, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d objectData) {
        super(x, y, textureRegion, vertexBuffer, physicsWorld, fixtureDef);
        this.level = level;
        this.data = objectData;
    }

    @Override
    public final void checkHit() {
        // All of these must hold: this block is not a(camera); the level allows a block hit; the
        // block is not yet collected; player.a(this) is true; the player's vertical velocity y is
        // zero or above; the player's A() is below this block's A(); the gap between the two z()
        // values is under half of B(); and the player is alive.
        if (!a(this.level.camera) && this.level.blockHitAllowed && !this.collected && this.level.player.a(this) && this.level.player.body.getLinearVelocity().y >= 0.0f && this.level.player.A() < A() && Math.abs(this.level.player.z() - z()) < B() / 2.0f && !this.level.player.dead) {
            this.collected = true;
            // This class never sets the level flag back, so further block hits wait until some
            // other code re-enables it.
            this.level.blockHitAllowed = false;
            org.andengine.d.b.i<org.andengine.d.b.g> properties = this.data.e;
            // An object with no properties still uses up the hit and still bounces, but gives
            // nothing.
            if (properties.size() == 0) {
            } else if (properties.get(0).a.equals("coin")) {
                this.level.coins++;
                this.level.updateCoinsText();
                if (this.level.resourcesManager.blockHitSound != null) {
                    this.level.resourcesManager.blockHitSound.e();
                }
                // The timer of 0.1 with AltBumpSoundListener is attached to this block through
                // a().
                org.andengine.b.b.b.b timerHandler = new org.andengine.b.b.b.b(0.1f, new AltBumpSoundListener(this));
                a(timerHandler);
                // The coin's y is A() + D()/2 + 20 + half the coin texture's c(). For example,
                // A()=100, D()=32 and c()=24 give 100+16+20+12=148.
                this.level.c(new CoinSprite(z(), (A() + (D() / 2.0f)) + 20.0f + (this.level.resourcesManager.coinTextureRegion.c() / 2.0f), this.level.resourcesManager.coinTextureRegion, this.level.vbom));
                this.level.addScore(50);
            } else {
                if (this.level.resourcesManager.blockHitSound != null) {
                    this.level.resourcesManager.blockHitSound.e();
                }
                if (properties.get(0).a.equals("star")) {
                    if (this.level.resourcesManager.bonusSound != null) {
                        this.level.resourcesManager.bonusSound.e();
                    }
                    org.andengine.d.a.a.d.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129);
                    this.level.bonusLayer.c(new AltStarBonus(this, z() + 1.0f, A() + 11.0f, this.level.resourcesManager.starTextureRegion, this.level.vbom));
                } else if (properties.get(0).a.equals("diamond")) {
                    if (this.level.resourcesManager.bonusSound != null) {
                        this.level.resourcesManager.bonusSound.e();
                    }
                    org.andengine.d.a.a.d.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129);
                    this.level.c(new AltDiamondBonus(this, z() + 1.0f, (A() + (D() / 2.0f)) + 20.0f, this.level.resourcesManager.diamondTextureRegion, this.level.vbom));
                } else if (properties.get(0).a.equals("mush")) {
                    if (this.level.resourcesManager.mushroomSound != null) {
                        this.level.resourcesManager.mushroomSound.e();
                    }
                    // A player at powerLevel 0 gets a mushroom added to the level. Any other power
                    // level gets a power-up on the bonusLayer instead.
                    if (this.level.player.powerLevel == 0) {
                        MushroomSprite shroomSprite = new AltMushroomBonus(this, z(), A() + 10.0f, this.level.resourcesManager.mushroomTextureRegion, this.level.vbom, this.level.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129));
                        shroomSprite.b(0);
                        this.level.c(shroomSprite);
                        this.level.onMushroomSpawned();
                    } else {
                        this.level.bonusLayer.c(new AltPowerUpBonus(this, z(), 11.0f + A(), this.level.resourcesManager.powerUpTextureRegion, this.level.vbom));
                    }
                } else if (properties.get(0).a.equals("baloon")) {
                    // The balloon starts at the fixed y of 800, whatever the block's height.
                    org.andengine.c.e.e balloonSprite = new org.andengine.c.e.e(z(), 800.0f, this.level.resourcesManager.balloonTextureRegion, this.level.vbom);
                    balloonSprite.J();
                    if (this.level.resourcesManager.balloonSound != null) {
                        this.level.resourcesManager.balloonSound.e();
                    }
                    float startY = balloonSprite.A();
                    // The l modifier moves the balloon over 2.0 from its own A() to 160 above the
                    // block's A(), then hands off to AltBalloonSpawner.
                    float endY = A() + 160.0f;
                    AltBalloonSpawner balloonSpawner = new AltBalloonSpawner(this, balloonSprite);
                    balloonSprite.a(new l(2.0f, startY, endY, balloonSpawner));
                    // The two o modifiers swap 0.95 and 1.05 in turn, inside a p that is wrapped
                    // by i.
                    balloonSprite.a(new org.andengine.c.a.i(new p(new org.andengine.c.a.h[]{new o(1.0f, 0.95f, 1.05f), new o(1.0f, 1.05f, 0.95f)})));
                    this.level.c(balloonSprite);
                }
            }
            // Runs for every accepted hit, including empty or unmatched property names.
            bounce();
        }
    }
}
