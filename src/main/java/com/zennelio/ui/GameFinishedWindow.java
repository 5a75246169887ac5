package com.zennelio.ui;

import com.zennelio.manager.ResourcesManager;

/**
 * Window shown when the last boss is killed, with the level's figures.
 */
public class GameFinishedWindow extends LevelCompleteWindow {
    public GameFinishedWindow(final org.andengine.opengl.d.e pVBO) {
        // Same window and figures; only the texture differs.
        super(ResourcesManager.getInstance().gameFinishedTextureRegion, pVBO);
    }
}
