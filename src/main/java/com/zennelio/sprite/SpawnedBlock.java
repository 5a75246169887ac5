package com.zennelio.sprite;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.BonusBlock;

/**
 * Block of a world's tile set: stage is the world, nextStep the tile it shows once used.
 */
public abstract class SpawnedBlock extends BonusBlock {
    public int stage;
    public int nextStep;

    protected SpawnedBlock(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                           final org.andengine.opengl.d.e pVBO, final org.andengine.d.a.a.e pPhysicsWorld,
                           final FixtureDef pFixtureDef) {
        super(pX, pY, pTexture, pVBO, pPhysicsWorld, pFixtureDef);
    }

    public abstract void update();

    @Override
    public final void checkHit() {
        // update runs first, so a nextStep it sets shows the same frame.
        update();
        // 0 leaves the tile as it is; only positive values change it.
        if (nextStep > 0) {
            b(nextStep);
        }
    }

    // A hit block bounces; a broken one is hidden, its pieces shown in its place.
    public void setActive(final boolean pBroken) {
        if (pBroken) {
            // Hiding alone leaves the body active.
            setVisible(false);
        } else {
            bounce();
        }
    }
}
