package com.zennelio.level;

/**
 * Maps a player contact result, less one, to the case label its callers switch on: 1 no contact,
 * 2 contact begins, 3 contact goes on.
 */
final class ContactSwitchMap {
    /**
     * Read as CASES[result - 1], so result 1 reads index 0.
     */
    static final int[] CASES = {1, 2, 3};

    private ContactSwitchMap() {
    }
}
