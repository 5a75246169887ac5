package com.zennelio.sprite.bonus;

/**
 * Item that came out of a block: each frame onHit() checks whether the player takes it, and
 * collect() takes it out of the level.
 */
public abstract class BonusSprite extends org.andengine.c.e.a_2 {
    protected BonusSprite(final float pX, final float pY, final org.andengine.opengl.c.c.c pTexture,
                          final org.andengine.opengl.d.e pVBO) {
        super(pX, pY, pTexture, pVBO);
    }

    /**
     * Called once per frame by onManagedUpdate(), after the base update.
     */
    public abstract void onHit();

    /**
     * Overrides that release more, such as MushroomSprite's body, call this last.
     */
    public void collect() {
        setVisible(false);
        detachSelf();
    }

    @Override
    public void onManagedUpdate(final float pSeconds) {
        super.onManagedUpdate(pSeconds);
        onHit();
    }
}
