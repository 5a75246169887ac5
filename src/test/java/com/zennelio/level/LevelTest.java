package com.zennelio.level;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.zennelio.GameActivity;
import com.zennelio.entity.Player;

import org.andengine.c.b_2;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts GameActivity on a level and plays it as a user would: touches, places and frames. */
@RunWith(RobolectricTestRunner.class)
public abstract class LevelTest {
    GameActivity activity;
    GameLevel level;
    Player player;

    void open(int levelNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra(GameActivity.EXTRA_LEVEL, levelNumber);
        activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        level = activity.level;
        player = level.player;
    }

    void frames(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void touch(b_2 control) {
        // MotionEvent y grows downward, so 480 - A() gives screen y on a 480-high screen: A() 60
        // becomes 420.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, control.z(), 480 - control.A(), 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The player where a run would bring it, moving up at the given speed, for two frames. */
    void place(float x, float y, float upSpeed) {
        // Angle 0; the 40 ms after it gives the world about two 16 ms frames to react.
        player.body.setTransform(x, y, 0);
        player.body.setLinearVelocity(0, upSpeed);
        frames(40);
    }

    /** The player bumping the block from below. */
    void bump(b_2 block) {
        touch(level.jumpControl);
        // The player's top goes 4 into the block's bottom: block A() 300, D() 32, player D() 48
        // gives 264.
        place(block.z(), block.A() - block.D() / 2 - player.D() / 2 + 4, 400);
        // Then 100 left and 100 below the block, stopped, so the next bump starts clear of it.
        place(block.z() - 100, block.A() - 100, 0);
    }

    /** The player landing on the thing from above. */
    void land(b_2 thing) {
        // Mirror of bump(): the player's bottom 4 into the thing's top, with no speed.
        place(thing.z(), thing.A() + thing.D() / 2 + player.D() / 2 - 4, 0);
    }

    <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Items sit either on the level or on its bonus layer; the level is searched first.
        for (b_2 layer : new b_2[]{level, level.bonusLayer}) {
            for (b_2 child : layer.getChildren()) {
                if (type.isInstance(child)) {
                    found.add(type.cast(child));
                }
            }
        }
        return found;
    }
}
