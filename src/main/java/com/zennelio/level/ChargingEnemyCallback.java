/*
 * Finishes a ChargingEnemy attack. Only c() acts: it plays the shot sound, spawns a scaled
 * ChargingEnemyWave in front of the enemy and calls d(0) on it. The other callback stages do
 * nothing.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.zennelio.entity.enemy.EnemyShot;

final class ChargingEnemyCallback implements org.andengine.c.e.a_2.a_3 {
    final ChargingEnemy enemy;

    ChargingEnemyCallback(ChargingEnemy chargingEnemy) {
        this.enemy = chargingEnemy;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void c() {
        // The sound plays only when the enemy is not a(camera), sound is enabled and the sound is
        // loaded. The wave is spawned either way.
        if (!this.enemy.a(this.enemy.level.camera) && this.enemy.level.soundEnabled && this.enemy.level.resourcesManager.enemyShotSound != null) {
            this.enemy.level.resourcesManager.enemyShotSound.e();
        }
        // The wave's x is the enemy's z() minus half its B(), minus a quarter of the wave
        // texture's b(). For example, 500 - 64/2 - 80/4 = 448.
        EnemyShot wave = new ChargingEnemyWave(this, this.enemy.z() - (this.enemy.B() / 2.0f) - (this.enemy.level.resourcesManager.waveTextureRegion.b() / 4.0f), this.enemy.A(), this.enemy.level.resourcesManager.waveTextureRegion, this.enemy.level.vbom, this.enemy.level.physicsWorld, BodyDef.BodyType.KinematicBody, GameLevel.shotFixtureDef, this.enemy.level.camera);
        // The wave is scaled with g(0.7) before being added to the level.
        wave.g(0.7f);
        this.enemy.level.c(wave);
        this.enemy.d(0);
    }
}
