/*
 * Checks that level 0 is built from its map with the expected numbers of blocks and enemies, the
 * player's start point and the block grid link, and that frames advance the level's clock.
 */
package com.zennelio.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends LevelTest {
    @Test
    public void opensTheLevelFromItsMapAndRunsFrames() {
        open(0);
        assertEquals(6, all(ItemBlock.class).size());
        assertEquals(6, all(AltItemBlock.class).size());
        assertEquals(1, all(LandingBlock.class).size());
        assertEquals(1, all(ChargingEnemy.class).size());
        assertEquals(1, all(BossEnemy.class).size());
        assertEquals(80, player.z(), 0);
        assertEquals(72, player.A(), 0);
        assertEquals(level.blockGrid[9][6], all(ItemBlock.class).get(0));
        frames(1000);
        // The check is above 0.9 rather than 1.0, which leaves room for the 16 ms frame steps.
        assertTrue(level.levelTime > 0.9F);
    }
}
