/*
 * Reacts to the stages of the boss's attack sequence. a() plays the attack sound. a(int) at index
 * 6 plays the shot sound and adds a kinematic BossEnemyShot to the level. c() then runs boss.a
 * with two 160 durations and no callback.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class BossEnemyCallback implements org.andengine.c.e.a_2.a_3 {
    final BossEnemy boss;

    BossEnemyCallback(BossEnemy bossEnemy) {
        this.boss = bossEnemy;
    }

    @Override
    public final void a() {
        if (this.boss.level.resourcesManager.bossAttackSound != null) {
            this.boss.level.resourcesManager.bossAttackSound.e();
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(int i) {
        // The shot leaves the boss on the sixth animation frame
        if (i == 6) {
            if (this.boss.level.resourcesManager.bossShotSound != null) {
                this.boss.level.resourcesManager.bossShotSound.e();
            }
            // The shot starts at the boss's z() minus half its B() and 40 below its A(). For
            // example, z()=400 and B()=80 give x=360.
            this.boss.level.c(new BossEnemyShot(this, this.boss.z() - (this.boss.B() / 2.0f), this.boss.A() - 40.0f, this.boss.level.resourcesManager.bossShotTextureRegion, this.boss.level.vbom, this.boss.level.physicsWorld, BodyDef.BodyType.KinematicBody, GameLevel.shotFixtureDef, this.boss.level.camera));
        }
    }

    @Override
    public final void c() {
        this.boss.a(new long[]{160, 160}, null);
    }
}
