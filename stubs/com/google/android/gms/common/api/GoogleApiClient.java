// Stand-in for Google Play Games sign-in (not served here): connect() signs in; it keeps the
// achievements unlocked through it.
package com.google.android.gms.common.api;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleApiClient {
    private boolean connected;
    private final Set<String> unlockedAchievements = new LinkedHashSet<>();

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public Set<String> getUnlockedAchievements() {
        return unlockedAchievements;
    }
}
