/*
 * Launches the activity once under Robolectric and lets three simulated seconds of main-looper
 * time pass. It then prints a count of the level's direct children by simple class name, followed
 * by its running counters; it asserts nothing and only reports.
 */
package com.zennelio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zennelio.level.GameLevel;

import org.andengine.c.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

/** The README's start: GameActivity on level -Dlevel, three seconds of frames, then what it holds. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // The level comes from the system property level, e.g. -Dlevel=3, and is 0 when that
        // property is unset or not a number.
        int number = Integer.getInteger("level", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra(GameActivity.EXTRA_LEVEL, number);
        GameLevel level = Robolectric.buildActivity(GameActivity.class, intent).setup().get().level;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // TreeMap keeps the class names sorted; merge starts each name at 1 and adds 1 for each
        // further child.
        Map<String, Integer> parts = new TreeMap<>();
        for (b_2 child : level.getChildren()) {
            parts.merge(child.getClass().getSimpleName(), 1, Integer::sum);
        }
        System.out.println("Level " + number + " holds " + parts);
        System.out.printf("time %.1f s, score %d, coins %d, lives %d, power %d, bullets %d%n", level.levelTime,
                level.score, level.coins, level.player.lives, level.player.powerLevel, level.bulletCount);
    }
}
