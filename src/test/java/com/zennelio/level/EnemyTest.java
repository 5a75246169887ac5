/*
 * Tests of level 0's charging enemy and boss, of player bullets, and of level 167's end. The game
 * is driven only through touches on the on-screen controls, player placement and simulated frames.
 * After a boss kill, the tests check the stored preferences, the achievements recorded by the
 * client and the text of the window shown.
 */
package com.zennelio.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennelio.entity.Bullet;
import com.zennelio.manager.ResourcesManager;
import com.zennelio.ui.GameFinishedWindow;
import com.zennelio.ui.LevelCompleteWindow;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class EnemyTest extends LevelTest {
    /**
     * Each touch is a separate down event on the fire control, so times touches ask for times
     * shots.
     */
    void fire(int times) {
        for (int n = 0; n < times; n++) {
            touch(level.fireControl);
        }
    }

    @Test
    public void chargingEnemyThrowsAWaveThatHurtsOncePerTouch() {
        open(0);
        player.powerUp(1);
        place(1400, 72, 0);
        frames(800);
        ChargingEnemyWave wave = all(ChargingEnemyWave.class).get(0);
        // The wave is expected near x 1652 (1680 - 16 - 12), within 15 either way.
        assertEquals(1680 - 16 - 12, wave.z(), 15);
        assertEquals(0.7F, wave.getScale(), 0);
        assertEquals(1, ResourcesManager.getInstance().enemyShotSound.getPlays());
        frames(1500);
        // A powered player loses its power level but no life, and only once over the 1.5 s of
        // contact.
        assertEquals(0, player.powerLevel);
        assertEquals(3, player.lives);
    }

    @Test
    public void chargingEnemyAtItsLastHealthPointDoesNotAttack() {
        open(0);
        // Health is set directly on the enemy; at 1 it throws no wave within a second.
        all(ChargingEnemy.class).get(0).health = 1;
        place(1400, 72, 0);
        frames(1000);
        assertTrue(all(ChargingEnemyWave.class).isEmpty());
    }

    @Test
    public void bulletDestroysTheWave() {
        open(0);
        place(1400, 72, 0);
        frames(800);
        fire(1);
        frames(1500);
        assertTrue(all(ChargingEnemyWave.class).get(0).dead);
        assertFalse(level.playerBullets.get(0).body.isActive());
        assertEquals(3, player.lives);
    }

    @Test
    public void bossFiresOnFrameSixAndHurtsOncePerTouch() {
        open(0);
        place(1800, 72, 0);
        frames(500);
        // The boss has not fired by 500 ms but has fired by 700 ms.
        assertTrue(all(BossEnemyShot.class).isEmpty());
        frames(200);
        assertEquals(1, all(BossEnemyShot.class).size());
        assertEquals(1, ResourcesManager.getInstance().bossShotSound.getPlays());
        player.powerUp(1);
        BossEnemy boss = all(BossEnemy.class).get(0);
        // Puts the player 44 left of the boss's centre at the boss's height, so the two touch.
        place(boss.z() - 44, boss.A(), 0);
        frames(300);
        assertEquals(0, player.powerLevel);
        assertEquals(3, player.lives);
    }

    @Test
    public void eachBulletCostsTheBossOneArmorPoint() {
        open(0);
        place(1900, 80, 0);
        fire(1);
        frames(300);
        // One bullet leaves the boss at health 4.
        assertEquals(4, all(BossEnemy.class).get(0).health);
        assertFalse(level.playerBullets.get(0).body.isActive());
    }

    @Test
    public void killedBossEndsTheLevel() {
        open(0);
        BossEnemy boss = all(BossEnemy.class).get(0);
        place(1900, 80, 0);
        fire(6);
        frames(300);
        assertTrue(boss.dead && level.bossDefeated && level.levelFinished && player.levelCompleted);
        assertEquals(0, boss.health);
        // Six shots are fired, yet the sixth bullet's body stays active, unlike the bullet that
        // hit in the previous test.
        assertTrue(level.playerBullets.get(5).body.isActive());
        // 8500 in all, the same figure the window text must show.
        assertEquals(7000 + 3 * 500, level.score);
        assertFalse(level.music.isPlaying());
        SharedPreferences levels = activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        assertTrue(levels.getBoolean("world_unlocked1", false));
        // The preferences file levels keeps the world unlock flag and a bullets count of 14.
        assertEquals(14, levels.getInt("bullets", 0));
        assertEquals(new HashSet<>(Arrays.asList("achievement_world_2_unlocked", "achievement_1st_boss_killed")),
                ResourcesManager.getInstance().apiClient.getUnlockedAchievements());
        LevelCompleteWindow window = all(LevelCompleteWindow.class).get(0);
        assertTrue(window.figures.getText().startsWith("Level 0\nScore 8500\n"));
    }

    @Test
    public void lastBossFinishesTheGame() {
        open(167);
        place(900, 80, 0);
        // Five shots are fired at level 167's boss.
        fire(5);
        frames(300);
        assertEquals(1, all(GameFinishedWindow.class).size());
        assertTrue(activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getBoolean("world_unlocked8", false));
        assertEquals(new HashSet<>(Arrays.asList("achievement_game_finished")),
                ResourcesManager.getInstance().apiClient.getUnlockedAchievements());
    }

    @Test
    public void fireShootsWhileBulletsLast() {
        open(0);
        level.bulletCount = 1;
        fire(2);
        assertEquals(0, level.bulletCount);
        assertEquals(1, all(Bullet.class).size());
        frames(100);
        // After 100 ms the single bullet is to the right of the player in x.
        assertTrue(all(Bullet.class).get(0).z() > player.z());
    }
}
