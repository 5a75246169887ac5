/*
 * A boss projectile that uses the boss's contact logic and flag, and that player bullets can
 * destroy. checkCollisions passes the boss's flipped value to handlePlayerContact and writes the
 * result back to the boss. It then tests every active player bullet against the shot. Each bullet
 * that hits sets hitDirection, calls onHit and destroys the bullet.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.Bullet;
import com.zennelio.entity.enemy.EnemyShot;

import org.andengine.c.b_2;

final class BossEnemyShot extends EnemyShot {
    final BossEnemyCallback callback;

    BossEnemyShot(BossEnemyCallback bossEnemyCallback, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e shape, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 listener) {
        super(x, y, textureRegion, vertexBuffer, shape, bodyType, fixtureDef, listener);
        this.callback = bossEnemyCallback;
    }

    @Override
    public final void checkCollisions() {
        // The boss's own flipped flag is read and written here, so a contact with the shot changes
        // what the boss sees on its next check.
        switch (ContactSwitchMap.CASES[GameLevel.handlePlayerContact(this.callback.boss.level, this.callback.boss.level.player, this, this.callback.boss.flipped, true) - 1]) {
            case 1:
                this.callback.boss.flipped = false;
                break;
            case 2:
                this.callback.boss.flipped = true;
                break;
            case 3:
                this.callback.boss.flipped = true;
                break;
        }
        // Bullets are checked in order. Once the shot is dead, the later bullets in the loop are
        // skipped.
        for (int i = 0; i < this.callback.boss.level.playerBullets.size(); i++) {
            if (!this.dead && ((Bullet) this.callback.boss.level.playerBullets.get(i)).body.isActive() && a((b_2) this.callback.boss.level.playerBullets.get(i))) {
                // The hit direction is the truncated difference between the player's z() and the
                // shot's z(). For example, 300 and 420.5 give (int)(-120.5) = -120.
                this.hitDirection = (int) (this.callback.boss.level.player.z() - z());
                onHit();
                ((Bullet) this.callback.boss.level.playerBullets.get(i)).destroy();
            }
        }
    }
}
