package com.zennelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.zennelio.level.GameLevel;
import com.zennelio.manager.ResourcesManager;

import org.andengine.b.Engine;

/**
 * The game's start: the engine with its camera, the shared resources, and the level the intent
 * names (extra "level", 0 when none) running frame by frame. Touches go to the level's on-screen
 * controls; the engine's surface is the camera's size, so a touch's pixels are the camera's.
 */
public class GameActivity extends Activity {
    /**
     * The intent extra read for the level number; a missing one gives level 0.
     */
    public static final String EXTRA_LEVEL = "level";
    private static final float CAMERA_WIDTH = 800.0F;
    private static final float CAMERA_HEIGHT = 480.0F;
    private final GoogleApiClient apiClient = new GoogleApiClient();
    private Engine engine;
    public GameLevel level;

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        engine = new Engine(new org.andengine.b.a.a_2(0.0F, 0.0F, CAMERA_WIDTH, CAMERA_HEIGHT));
        // The manager must be prepared before resources load and before the level is built, since
        // both read its activity, camera and buffer manager.
        ResourcesManager.prepareManager(this, engine.getCamera(), new org.andengine.opengl.d.e(), apiClient);
        ResourcesManager.getInstance().loadGameResources();
        level = new GameLevel(getIntent().getIntExtra(EXTRA_LEVEL, 0));
        engine.start(level);
    }

    @Override
    protected void onStart() {
        super.onStart();
        apiClient.connect();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent pEvent) {
        // Only a finger going down acts, so holding the move control sets the speed once. Moves
        // and lifts get the default handling.
        if (pEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(pEvent);
        }
        // Screen y grows downward and the level's grows upward, so y is flipped against the camera
        // height. A touch at y 420 reaches the level at 60, the controls' row.
        level.onTouch(pEvent.getX(), CAMERA_HEIGHT - pEvent.getY());
        return true;
    }

    @Override
    protected void onDestroy() {
        engine.stop();
        super.onDestroy();
    }
}
