package com.zennelio.sprite;

/**
 * What a physics sprite attaches itself to.
 */
public interface SceneAnchor {
    /**
     * GameLevel implements this without a method of its own, so its inherited c does the work.
     */
    void c(org.andengine.c.b_2 pChild);
}
