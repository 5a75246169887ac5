// Stand-in for Google Play Games achievements (not served here): unlock records the id.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final AchievementsClient Achievements = new AchievementsClient();

    private Games() {
    }

    public static final class AchievementsClient {
        /**
         * Records the id without a connected client, unlike Play Games.
         */
        public void unlock(GoogleApiClient client, String id) {
            client.getUnlockedAchievements().add(id);
        }
    }
}
