/*
 * Tests of level 0's item, bonus and landing blocks, with a fresh activity for each test. Each
 * step uses LevelTest helpers: bump() jumps the player up into a block, land() sets it on top of
 * something, and frames() passes simulated time. The assertions read the level's counters, block
 * grid and children.
 */
package com.zennelio.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.zennelio.sprite.bonus.CoinSprite;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class BlockTest extends LevelTest {
    List<ItemBlock> blocks;
    List<AltItemBlock> bonusBlocks;

    /**
     * all() lists the level's children before the bonus layer's, so the indexes here depend on the
     * order in which the level is built.
     */
    @Before
    public void start() {
        open(0);
        blocks = all(ItemBlock.class);
        bonusBlocks = all(AltItemBlock.class);
    }

    @Test
    public void coinBlockPaysWithinThreeSecondsThenOneLastCoin() {
        ItemBlock block = blocks.get(0);
        bump(block);
        assertEquals(1, level.coins);
        assertEquals(50, level.score);
        assertEquals(1, all(CoinSprite.class).size());
        frames(500);
        bump(block);
        assertEquals(2, level.coins);
        // Lets the three seconds in the test name run out before the next bump, which still pays
        // one last coin.
        frames(3000);
        bump(block);
        frames(500);
        bump(block);
        assertEquals(3, level.coins);
        // Three coins at 50 points each; the bump after the last coin pays nothing.
        assertEquals(150, level.score);
        assertEquals(1, block.nextStep);
        // The pop modifiers have had far more than their 0.3 s, so every coin sprite has detached
        // itself.
        assertTrue(all(CoinSprite.class).isEmpty());
    }

    @Test
    public void itemBlocksGiveTheirItemOnce() {
        bump(blocks.get(1));
        assertEquals(1, all(StarBonus.class).size());
        bump(blocks.get(2));
        assertEquals(1, all(DiamondBonus.class).size());
        bump(blocks.get(3));
        assertEquals(1, all(MushroomBonus.class).size());
        frames(500);
        bump(blocks.get(1));
        assertEquals(1, all(StarBonus.class).size());
        assertEquals(1, blocks.get(1).nextStep);
    }

    @Test
    public void mushBlockGivesAPowerUpToAPoweredPlayer() {
        // With power level 1, the same block releases a PowerUpBonus instead of a mushroom.
        player.powerUp(1);
        bump(blocks.get(3));
        assertTrue(all(MushroomBonus.class).isEmpty());
        assertEquals(1, all(PowerUpBonus.class).size());
    }

    @Test
    public void poweredPlayerBreaksAPlainBlockAndAnUnpoweredOneBumpsIt() {
        ItemBlock block = blocks.get(5);
        bump(block);
        assertEquals(0, level.score);
        assertEquals(block, level.blockGrid[9][21]);
        frames(500);
        player.powerUp(1);
        bump(block);
        assertEquals(10, level.score);
        assertEquals(1, level.bonusesCollected);
        assertNull(level.blockGrid[9][21]);
        assertFalse(level.getChildren().contains(block));
        assertFalse(block.body.isActive());
        boolean obstacle = false;
        for (Body body : level.physicsWorld.getBodies()) {
            // Looks for a body tagged enemy_obstacle exactly 32 above the broken block's centre,
            // compared by exact float equality.
            obstacle |= "enemy_obstacle".equals(body.getUserData()) && body.getPosition().y == block.A() + 32;
        }
        assertTrue(obstacle);
    }

    @Test
    public void bonusBlocksPayTheirFirstPropertyOnce() {
        bump(bonusBlocks.get(0));
        assertEquals(1, level.coins);
        assertEquals(50, level.score);
        bump(bonusBlocks.get(1));
        assertEquals(1, all(AltStarBonus.class).size());
        bump(bonusBlocks.get(2));
        assertEquals(1, all(AltDiamondBonus.class).size());
        bump(bonusBlocks.get(3));
        assertEquals(1, all(AltMushroomBonus.class).size());
        bump(bonusBlocks.get(5));
        frames(500);
        // A second bump of the first bonus block after 500 ms leaves coins and score at their
        // first payout.
        bump(bonusBlocks.get(0));
        assertEquals(1, level.coins);
        assertEquals(50, level.score);
    }

    @Test
    public void oneBonusBlockPaysPerJump() {
        bump(bonusBlocks.get(0));
        // Moves the player up under block 2 without touching the jump control, so no new jump
        // starts and no diamond comes out.
        place(bonusBlocks.get(2).z(), bonusBlocks.get(2).A() - 36, 400);
        assertTrue(all(AltDiamondBonus.class).isEmpty());
        bump(bonusBlocks.get(2));
        assertEquals(1, all(AltDiamondBonus.class).size());
    }

    @Test
    public void pickupsPayOnceEach() {
        bump(blocks.get(1));
        bump(blocks.get(2));
        bump(blocks.get(3));
        // Scores add up across this test: the star gives 250, the diamond 350, the mushroom 100
        // and the power-up 100, for totals of 250, 600, 700 and 800.
        land(all(StarBonus.class).get(0));
        assertEquals(250, level.score);
        assertTrue(player.isInvincible());
        land(all(DiamondBonus.class).get(0));
        assertEquals(600, level.score);
        land(all(MushroomBonus.class).get(0));
        assertEquals(1, player.powerLevel);
        assertEquals(700, level.score);
        assertTrue(all(StarBonus.class).isEmpty() && all(DiamondBonus.class).isEmpty());
        bump(bonusBlocks.get(3));
        AltPowerUpBonus powerUp = all(AltPowerUpBonus.class).get(0);
        // Placed 20 below the power-up with no upward speed, the player does not collect it yet,
        // so its power level stays 1.
        place(powerUp.z(), powerUp.A() - 20, 0);
        assertEquals(1, player.powerLevel);
        land(powerUp);
        assertEquals(2, player.powerLevel);
        assertEquals(2, player.getTile());
        assertEquals(800, level.score);
    }

    @Test
    public void deadPlayerCollectsNothing() {
        bump(blocks.get(2));
        player.dead = true;
        land(all(DiamondBonus.class).get(0));
        assertEquals(0, level.score);
        assertEquals(1, all(DiamondBonus.class).size());
    }

    @Test
    public void balloonRisesAndCarriesThePlayerUp() {
        ItemBlock block = blocks.get(4);
        bump(block);
        frames(2100);
        org.andengine.c.e.e balloon = null;
        for (Object child : level.getChildren()) {
            // Matching the exact class skips subclasses such as the coin sprites and windows; the
            // last plain sprite found is taken as the balloon.
            if (child.getClass() == org.andengine.c.e.e.class) {
                balloon = (org.andengine.c.e.e) child;
            }
        }
        // After 2.1 s the balloon's A() is 160 more than the block's, e.g. a block at 300 gives
        // 460.
        assertEquals(block.A() + 160, balloon.A(), 0.01);
        land(balloon);
        frames(2100);
        // Carrying the player, the balloon stops at 900 with the player above it and the jump
        // control hidden.
        assertEquals(900, balloon.A(), 0.01);
        assertTrue(player.A() > 900);
        assertFalse(level.jumpControl.isVisible());
    }

    @Test
    public void landingBlockFallsOnceStoodOn() {
        LandingBlock block = all(LandingBlock.class).get(0);
        land(block);
        frames(100);
        assertEquals(BodyDef.BodyType.DynamicBody, block.body.getType());
    }
}
