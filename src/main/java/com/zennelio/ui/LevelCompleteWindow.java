/*
 * Sprite that show() places at the camera's centre and then attaches to the level entity passed
 * in, with a text child filled from the level's figures. The public constructor uses the
 * level-complete texture, and the protected one lets a subclass pass another.
 */
package com.zennelio.ui;

import com.zennelio.manager.ResourcesManager;

import org.andengine.c.Text;
import org.zennelio.jhonsworld.R;

/**
 * Window shown in the middle of the camera when a level is complete, with the level's figures.
 */
public class LevelCompleteWindow extends org.andengine.c.e.e {
    public final Text figures;

    public LevelCompleteWindow(final org.andengine.opengl.d.e pVBO) {
        this(ResourcesManager.getInstance().levelCompleteTextureRegion, pVBO);
    }

    protected LevelCompleteWindow(final org.andengine.opengl.c.c.c pTexture, final org.andengine.opengl.d.e pVBO) {
        super(0.0F, 0.0F, pTexture, pVBO);
        figures = new Text(0.0F, 0.0F, "");
        c(figures);
    }

    public void show(final org.andengine.c.b_2 pLevel, final org.andengine.b.a.a_2 pCamera, final int pLevelNumber,
                     final int pScore, final float pLevelTime, final int pCoins, final int pEnemiesKilled,
                     final int pBonusesCollected, final int pSecretsFound) {
        // Centre of the camera's visible rectangle, e.g. xMin 1600 and xMax 2400 give 2000.
        final float x = (pCamera.getXMin() + pCamera.getXMax()) / 2.0F;
        final float y = (pCamera.getYMin() + pCamera.getYMax()) / 2.0F;
        setPosition(x, y);
        figures.setPosition(x, y);
        // The (int) cast drops the fraction of the level time, so 12.9 s shows as 12.
        figures.setText(ResourcesManager.getInstance().activity.getString(R.string.level_figures, pLevelNumber,
                pScore, (int) pLevelTime, pCoins, pEnemiesKilled, pBonusesCollected, pSecretsFound));
        pLevel.c(this);
    }
}
