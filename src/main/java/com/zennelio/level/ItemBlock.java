/*
 * A level block that responds to the player at most once per qualifying update and picks its
 * reward from the item name in its tile's property list. "coin" pays coins, score and a
 * CoinSprite; "star", "diamond" and "mush" release bonus sprites; "baloon" releases a balloon
 * wired through BalloonSpawner. A block without a named item counts a bonus and spawns seed
 * sprites when powerLevel is above zero. bonusTaken, startY and the level's blockHitAllowed gate
 * every response, while canCollect, coinPlaced and ItemBlockReset bound how long a coin block
 * keeps paying.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.zennelio.sprite.SpawnedBlock;
import com.zennelio.sprite.bonus.CoinSprite;
import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class ItemBlock extends SpawnedBlock {
    final GameLevel level;
    /**
     * Tile whose property list e is read on each response. Index 1, when present, holds the item
     * name compared below.
     */
    final org.andengine.d.b.d tile;
    /**
     * row and column index level.blockGrid. A response at row r inspects the cell at row r - 2 in
     * the same column.
     */
    final int row;
    final int column;
    /**
     * Holds A() as read in the constructor. update responds only while A() still equals it
     * exactly.
     */
    private float startY;
    /**
     * Once true, the block never responds again. It is set for used item blocks, for exhausted
     * coin blocks, and for single-property blocks hit with powerLevel above zero.
     */
    private boolean bonusTaken;
    /**
     * Starts true and is cleared only by ItemBlockReset. While true, each coin hit pays;
     * afterwards, the next hit pays one last coin and exhausts the block.
     */
    boolean canCollect;
    /**
     * Ensures that last coin is given at most once.
     */
    private boolean coinPlaced;

    ItemBlock(final GameLevel pLevel, final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
              final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
              final FixtureDef pFixtureDef, final org.andengine.d.b.d pTile,
              final int pRow, final int pColumn) {
        super(pX, pY, pTexture, pVBO, pPhysicsWorld, pFixtureDef);
        bonusTaken = false;
        canCollect = true;
        coinPlaced = false;
        level = pLevel;
        tile = pTile;
        row = pRow;
        column = pColumn;
        startY = A();
    }

    // Bumped from below by the player; the second tile property names the item the block releases.
    @Override
    public final void update() {
        // Nothing below runs while a(level.camera) is true.
        if (!a(level.camera)) {
            // blockHitAllowed is cleared on a hit, so at most one block responds until it is set again.
            if (level.blockHitAllowed) {
                // Both alternatives require !bonusTaken and A() == startY and differ only in
                // powerLevel > 0 versus == 0, so a negative powerLevel never triggers the block.
                if ((level.player.powerLevel > 0 && !bonusTaken && A() == startY)
                        || (level.player.powerLevel == 0 && !bonusTaken && A() == startY)) {
                    // The chain requires player.a(this), a non-negative y velocity on the player's
                    // body, player.A() below A(), player.z() within B()/2 of z(), and a live
                    // player; e.g. z()=320 and B()=64 accept player.z() strictly between 288 and
                    // 352.
                    if (level.player.a(this)) {
                        if (level.player.body.getLinearVelocity().y >= 0.0F) {
                            if (level.player.A() < A()) {
                                if (Math.abs(level.player.z() - z()) < B() / 2.0F) {
                                    if (!level.player.dead) {
                                        final org.andengine.d.b.i<org.andengine.d.b.g> properties = tile.e;
                                        level.blockHitAllowed = false;
                                        // Only a single-property block is exhausted here, and only
                                        // by a hit with powerLevel above zero. At powerLevel 0, or
                                        // with no properties, bonusTaken stays false, so the block
                                        // can respond again.
                                        if (level.player.powerLevel > 0 && properties.size() == 1) {
                                            bonusTaken = true;
                                        }
                                        if (properties.size() > 1) {
                                            // A "coin" block pays one coin and 50 points per hit
                                            // while canCollect holds, and it keeps responding
                                            // because bonusTaken stays false.
                                            if (properties.get(1).a.equals("coin")) {
                                                if (canCollect) {
                                                    if (level.resources.coinSound != null) {
                                                        level.resources.coinSound.e();
                                                    }
                                                    // coins is incremented before updateCoinsText so the
                                                    // text shows the new total.
                                                    level.coins++;
                                                    level.updateCoinsText();
                                                    final BumpSoundListener bumpListener =
                                                            new BumpSoundListener(this);
                                                    a(new org.andengine.b.b.b.b(0.1F, bumpListener));
                                                    // The coin's second coordinate is A() + D()/2 + 20 +
                                                    // half the coin texture's c(); with A()=200, D()=64
                                                    // and c()=32 that is 200 + 32 + 20 + 16 = 268.
                                                    level.c(new CoinSprite(z(),
                                                            A() + D() / 2.0F + 20.0F +
                                                                    level.resources.coinTextureRegion.c() / 2.0F,
                                                            level.resources.coinTextureRegion,
                                                            level.vbo));
                                                    level.addScore(50);
                                                } else {
                                                    // (stage + 1) * 3 - 2 equals stage * 3 + 1, the same
                                                    // value the non-coin branch below assigns; stage 0
                                                    // gives 1 and stage 2 gives 7.
                                                    nextStep = (stage + 1) * 3 - 2;
                                                    // With canCollect cleared, this hit exhausts the
                                                    // block, and coinPlaced makes the final payout below
                                                    // happen at most once.
                                                    bonusTaken = true;
                                                    if (!coinPlaced) {
                                                        level.coins++;
                                                        level.updateCoinsText();
                                                        if (level.resources.coinSound != null) {
                                                            level.resources.coinSound.e();
                                                        }
                                                        final CoinSoundListener bumpListener = new CoinSoundListener(this);
                                                        a(new org.andengine.b.b.b.b(0.1F, bumpListener));
                                                        level.c(new CoinSprite(z(),
                                                                A() + D() / 2.0F + 20.0F +
                                                                        level.resources.coinTextureRegion.c() / 2.0F,
                                                                level.resources.coinTextureRegion, level.vbo));
                                                        level.addScore(50);
                                                        coinPlaced = true;
                                                    }
                                                }
                                            } else {
                                                // Every non-coin item, including an unrecognised
                                                // name, calls e() on coinSound before its own
                                                // handling.
                                                if (level.resources.coinSound != null) {
                                                    level.resources.coinSound.e();
                                                }
                                                if (properties.get(1).a.equals("star")) {
                                                    if (level.resources.bonusSound != null) {
                                                        level.resources.bonusSound.e();
                                                    }
                                                    // Offset by +1 on z() and +11 on A() from the block.
                                                    final StarBonus bonus =
                                                            new StarBonus(this, z() + 1.0F, A() + 11.0F,
                                                                    level.resources.starTextureRegion, level.vbo);
                                                    org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short) 4, (short) 129);
                                                    // Stars go to bonusLayer, which drives their hit
                                                    // checks.
                                                    level.bonusLayer.c(bonus);
                                                } else if (properties.get(1).a.equals("diamond")) {
                                                    if (level.resources.bonusSound != null) {
                                                        level.resources.bonusSound.e();
                                                    }
                                                    // The second coordinate is A() + D()/2 + 20, the
                                                    // same as the coin sprite without the texture term.
                                                    final DiamondBonus bonus =
                                                            new DiamondBonus(this, z() + 1.0F,
                                                                    A() + D() / 2.0F + 20.0F,
                                                                    level.resources.diamondTextureRegion, level.vbo);
                                                    org.andengine.d.a.a.d.a(0.0F, 0.6F, 0.0F, false, (short) 4, (short) 129);
                                                    // Unlike stars and mushrooms, the diamond is
                                                    // attached through level.c rather than bonusLayer.
                                                    level.c(bonus);
                                                } else {
                                                    if (properties.get(1).a.equals("mush")) {
                                                        if (level.resources.mushroomSound != null) {
                                                            level.resources.mushroomSound.e();
                                                        }
                                                        // The item depends on powerLevel at the moment of
                                                        // the hit: 0 yields a MushroomBonus with its own
                                                        // physics fixture, and any higher value yields a
                                                        // PowerUpBonus.
                                                        if (level.player.powerLevel == 0) {
                                                            final MushroomBonus bonus =
                                                                    new MushroomBonus(this, z(), A() + 10.0F,
                                                                            level.resources.mushroomTextureRegion,
                                                                            level.vbo, level.physicsWorld,
                                                                            org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F,
                                                                                    false, (short) 4, (short) 129));
                                                            level.bonusLayer.c(bonus);
                                                        } else {
                                                            final PowerUpBonus bonus =
                                                                    new PowerUpBonus(this, z(), 11.0F + A(),
                                                                            level.resources.powerUpTextureRegion,
                                                                            level.vbo);
                                                            level.bonusLayer.c(bonus);
                                                        }
                                                    } else {
                                                        // Only the exact string "baloon" spawns a balloon.
                                                        // Any other unmatched name spawns nothing but still
                                                        // exhausts the block in the second pass below.
                                                        if (properties.get(1).a.equals("baloon")) {
                                                            final org.andengine.c.e.e sprite =
                                                                    new org.andengine.c.e.e(z(), 800.0F, level.resources.balloonTextureRegion, level.vbo);
                                                            sprite.J();
                                                            if (level.resources.balloonSound != null) {
                                                                level.resources.balloonSound.e();
                                                            }
                                                            // The l, built from sprite.A() to A() + 160, carries
                                                            // a BalloonSpawner; its callback attaches the
                                                            // BalloonRise that later lets the player grab this
                                                            // sprite.
                                                            sprite.a(new l(2.0F, sprite.A(), A() + 160.0F, new BalloonSpawner(this, sprite)));
                                                            sprite.a(new org.andengine.c.a.i(new p(new org.andengine.c.a.h[]{
                                                                    new o(1.0F, 0.95F, 1.05F),
                                                                    new o(1.0F, 1.05F, 0.95F)})
                                                            ));
                                                            level.c(sprite);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Second pass over the same property: coin blocks stay
                                        // responsive and schedule ItemBlockReset, while every
                                        // other named item exhausts the block.
                                        if (properties.size() > 1) {
                                            if (properties.get(1).a.equals("coin")) {
                                                setActive(false);
                                                // A new ItemBlockReset with 3.0F is handed to a on
                                                // every coin hit, and its callback clears
                                                // canCollect.
                                                final ItemBlockReset reset = new ItemBlockReset(this);
                                                a(new org.andengine.b.b.b.b(3.0F, reset));
                                            } else {
                                                bonusTaken = true;
                                                setActive(false);
                                                // nextStep is 3 * stage + 1; e.g. stage 1 gives 4.
                                                nextStep = stage * 3 + 1;
                                            }
                                        } else if (level.player.powerLevel > 0) {
                                            level.bonusesCollected++;
                                            level.addScore(10);
                                            setActive(true);
                                            if (level.resources.spawnSound != null) {
                                                level.resources.spawnSound.e();
                                            }
                                            level.addSeedSprites(z(), A(), stage);
                                            level.onBlockHit(this, false);
                                            // row > 1 keeps row - 2 at zero or above. The static
                                            // 64 by 32 body tagged "enemy_obstacle" is placed at
                                            // z() and A() + D()/2 + 16, and only when that grid
                                            // cell holds no block.
                                            if (row > 1 && level.blockGrid[row - 2][column] == null) {
                                                final Body obstacle = org.andengine.d.a.a.d.a(level.physicsWorld, z(), A() + D() / 2.0F + 16.0F, 64.0F, 32.0F, BodyDef.BodyType.StaticBody, GameLevel.obstacleFixtureDef);
                                                obstacle.setUserData("enemy_obstacle");
                                            }
                                        } else {
                                            // At powerLevel 0, the block only calls e() on
                                            // coinSound and setActive(false). bonusTaken is
                                            // untouched, so the block may respond to a later hit.
                                            if (level.resources.coinSound != null) {
                                                level.resources.coinSound.e();
                                            }
                                            setActive(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
