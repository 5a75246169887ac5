/*
 * A wave projectile from a ChargingEnemy that reuses the enemy's w flag for player contact and
 * that player bullets can destroy. checkCollisions passes w to handlePlayerContact and stores the
 * mapped result back on the enemy. It then checks each active bullet while the wave is alive,
 * calling onHit and destroying the bullet.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.Bullet;
import com.zennelio.entity.enemy.EnemyShot;

import org.andengine.c.b_2;

final class ChargingEnemyWave extends EnemyShot {
    final ChargingEnemyCallback callback;

    ChargingEnemyWave(ChargingEnemyCallback chargingEnemyCallback, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e shape, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 listener) {
        super(x, y, textureRegion, vertexBuffer, shape, bodyType, fixtureDef, listener);
        this.callback = chargingEnemyCallback;
    }

    @Override
    public final void checkCollisions() {
        // One-based lookup in ContactSwitchMap.CASES. Case 1 clears w, cases 2 and 3 set it, and
        // any other value leaves it.
        switch (ContactSwitchMap.CASES[GameLevel.handlePlayerContact(this.callback.enemy.level, this.callback.enemy.level.player, this, this.callback.enemy.w, true) - 1]) {
            case 1:
                this.callback.enemy.w = false;
                break;
            case 2:
                this.callback.enemy.w = true;
                break;
            case 3:
                this.callback.enemy.w = true;
                break;
        }
        for (int i = 0; i < this.callback.enemy.level.playerBullets.size(); i++) {
            if (!this.dead && ((Bullet) this.callback.enemy.level.playerBullets.get(i)).body.isActive() && a((b_2) this.callback.enemy.level.playerBullets.get(i))) {
                // Unlike BossEnemyShot, the hit direction here is always -1, whatever the player's
                // position.
                this.hitDirection = -1;
                onHit();
                ((Bullet) this.callback.enemy.level.playerBullets.get(i)).destroy();
            }
        }
    }
}
