// Stand-in for the game engine (no rendering): it runs the scene's frames on the main looper.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class Engine implements Runnable {
    private static final long FRAME_MILLIS = 16;
    private final org.andengine.b.a.a_2 camera;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private org.andengine.c.b_2 scene;
    private long lastFrame;

    public Engine(org.andengine.b.a.a_2 camera) {
        this.camera = camera;
    }

    public org.andengine.b.a.a_2 getCamera() {
        return camera;
    }

    public void start(org.andengine.c.b_2 scene) {
        this.scene = scene;
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(this, FRAME_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        scene.onManagedUpdate((now - lastFrame) / 1000f);
        lastFrame = now;
        // Frames here run on the main looper every 16 ms, unlike the engine, which runs them on
        // its own update thread.
        handler.postDelayed(this, FRAME_MILLIS);
    }
}
