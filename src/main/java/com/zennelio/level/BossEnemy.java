/*
 * A level boss that reacts to player contact and bullets and, when killed, ends the level. It also
 * saves world progress, unlocks achievements and shows the result window. checkCollisions keeps
 * the flipped flag, which BossEnemyShot also writes, so the boss and its shots share one state.
 * attack starts a b() sequence whose stages are handled by BossEnemyCallback, which spawns the
 * shots.
 */
package com.zennelio.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.GameActivity;
import com.zennelio.entity.Bullet;
import com.zennelio.entity.Player;
import com.zennelio.entity.enemy.Boss;
import com.zennelio.manager.ResourcesManager;
import com.zennelio.ui.GameFinishedWindow;
import com.google.android.gms.games.Games;

import org.andengine.c.b_2;
import org.zennelio.jhonsworld.R;

final class BossEnemy extends Boss {
    final GameLevel level;
    final int bossNumber;
    /**
     * Shared with every BossEnemyShot from this boss, since the shots update it through their
     * callback.
     */
    boolean flipped = false;

    BossEnemy(GameLevel level, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e shape, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 listener, int armorAmount, Player playerAnchor, GameLevel owner, int i) {
        super(x, y, textureRegion, vertexBuffer, shape, bodyType, fixtureDef, listener, armorAmount, playerAnchor, owner);
        this.level = level;
        this.bossNumber = i;
    }

    @Override
    public final void checkCollisions() {
        // handlePlayerContact's result is used as a one-based index into ContactSwitchMap.CASES.
        // Case 1 clears flipped, cases 2 and 3 set it, and any other value leaves it unchanged.
        switch (ContactSwitchMap.CASES[GameLevel.handlePlayerContact(this.level, this.level.player, this, this.flipped, true) - 1]) {
            case 1:
                this.flipped = false;
                break;
            case 2:
                this.flipped = true;
                break;
            case 3:
                this.flipped = true;
                break;
        }
        for (int i = 0; i < this.level.playerBullets.size(); i++) {
            // The dead check is repeated for each bullet, so once onHit kills the boss, the
            // remaining bullets are skipped.
            if (!this.dead && ((Bullet) this.level.playerBullets.get(i)).body.isActive() && a((b_2) this.level.playerBullets.get(i))) {
                onHit();
                ((Bullet) this.level.playerBullets.get(i)).destroy();
            }
        }
    }

    @Override
    public final void onKilled() {
        this.level.bossDefeated = true;
        GameActivity activity = ResourcesManager.getInstance().activity;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        // Integer division gives a one-based world index. For example, if LEVELS_PER_WORLD is 4,
        // levelNumber 7 gives 7/4+1 = 2, which stores "world_unlocked2".
        int i = (this.level.levelNumber / GameLevel.LEVELS_PER_WORLD) + 1;
        int i2 = 0;
        sharedPreferences.edit().putBoolean("world_unlocked" + i, true).commit();
        // i now becomes a string resource id. World 1 maps to the world-2 achievement, and so on
        // up to world 3. Any higher world gives 0, which later skips both unlocks.
        if (i == 1) {
            i = R.string.achievement_world_2_unlocked;
        } else if (i == 2) {
            i = R.string.achievement_world_3_unlocked;
        } else {
            i = i == 3 ? R.string.achievement_world_4_unlocked : 0;
        }
        // A bossNumber outside 1 to 8 leaves i2 at 0.
        switch (this.bossNumber) {
            case 1:
                i2 = R.string.achievement_1st_boss_killed;
                break;
            case 2:
                i2 = R.string.achievement_2nd_boss_killed;
                break;
            case 3:
                i2 = R.string.achievement_3rd_boss_killed;
                break;
            case 4:
                i2 = R.string.achievement_4th_boss_killed;
                break;
            case 5:
                i2 = R.string.achievement_5th_boss_killed;
                break;
            case 6:
                i2 = R.string.achievement_6th_boss_killed;
                break;
            case 7:
                i2 = R.string.achievement_7th_boss_killed;
                break;
            case 8:
                i2 = R.string.achievement_8th_boss_killed;
                break;
        }
        // Both achievements unlock only when the API client is connected and the world achievement
        // id i is nonzero.
        if (ResourcesManager.getInstance().apiClient.isConnected() && i != 0) {
            Games.Achievements.unlock(ResourcesManager.getInstance().apiClient, ResourcesManager.getInstance().activity.getString(i));
            Games.Achievements.unlock(ResourcesManager.getInstance().apiClient, ResourcesManager.getInstance().activity.getString(i2));
        }
        this.level.levelFinished = true;
        GameFinishedWindow finishedWindow;
        // Boss 8 ends the game. It shows a GameFinishedWindow and unlocks the game-finished
        // achievement. Every other boss shows the level's levelCompleteWindow. Apart from that,
        // the two branches run the same steps.
        if (this.bossNumber == 8) {
            finishedWindow = new GameFinishedWindow(this.level.vbom);
            if (ResourcesManager.getInstance().apiClient.isConnected()) {
                Games.Achievements.unlock(ResourcesManager.getInstance().apiClient, ResourcesManager.getInstance().activity.getString(R.string.achievement_game_finished));
            }
            this.level.addScore(7000);
            this.level.player.stopMoving();
            if (this.level.music != null) {
                this.level.music.f();
            }
            if (this.level.resourcesManager.levelCompleteSound != null) {
                this.level.resourcesManager.levelCompleteSound.e();
            }
            this.level.player.levelCompleted = true;
            // Each remaining life adds 500 on top of the 7000 boss bonus. For example, 3 lives add
            // 1500, for 8500 in total.
            this.level.score += this.level.player.lives * 500;
            finishedWindow.show(this.level, this.level.camera, this.level.levelNumber, this.level.score, this.level.levelTime, this.level.coins, this.level.enemiesKilled, this.level.bonusesCollected, this.level.secretsFound);
            // The bullet count is saved in the same "levels" preferences, so it carries over into
            // the next level.
            sharedPreferences.edit().putInt("bullets", this.level.bulletCount).commit();
            i2 = this.level.levelNumber;
            die(true);
        } else {
            this.level.addScore(7000);
            this.level.player.stopMoving();
            if (this.level.music != null) {
                this.level.music.f();
            }
            if (this.level.resourcesManager.levelCompleteSound != null) {
                this.level.resourcesManager.levelCompleteSound.e();
            }
            this.level.player.levelCompleted = true;
            this.level.score += this.level.player.lives * 500;
            this.level.levelCompleteWindow.show(this.level, this.level.camera, this.level.levelNumber, this.level.score, this.level.levelTime, this.level.coins, this.level.enemiesKilled, this.level.bonusesCollected, this.level.secretsFound);
            sharedPreferences.edit().putInt("bullets", this.level.bulletCount).commit();
            i2 = this.level.levelNumber;
            die(true);
        }
    }

    @Override
    public final void attack() {
        // attackReady is cleared before b() starts, with eight durations (0, 0, then six of 150).
        // The BossEnemyCallback reacts to each stage.
        this.attackReady = false;
        b(new long[]{0, 0, 150, 150, 150, 150, 150, 150}, new BossEnemyCallback(this));
    }
}
