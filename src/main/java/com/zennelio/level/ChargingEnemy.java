/*
 * An enemy whose attack runs a five-stage b() sequence, handled by ChargingEnemyCallback, which
 * fires a ChargingEnemyWave. The w flag is kept here but written only by the waves' contact
 * checks.
 */
package com.zennelio.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.Player;
import com.zennelio.entity.enemy.ShootingEnemy;

final class ChargingEnemy extends ShootingEnemy {
    final GameLevel level;
    /**
     * Passed to handlePlayerContact by each ChargingEnemyWave and updated from its result.
     */
    boolean w = false;

    ChargingEnemy(GameLevel gameLevel, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e shape, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 listener, Player playerAnchor, GameLevel gameLevel2) {
        super(x, y, textureRegion, vertexBuffer, shape, bodyType, fixtureDef, listener, playerAnchor, gameLevel2);
        this.level = gameLevel;
    }

    @Override
    public final void checkCollisions() {
    }

    @Override
    public final void attack() {
        // At health 1 or below the enemy never starts an attack sequence.
        if (this.health > 1) {
            b(new long[]{150, 150, 150, 150, 150}, new ChargingEnemyCallback(this));
        }
    }
}
