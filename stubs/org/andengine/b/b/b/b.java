// Stand-in for the game engine's one-shot timer: it calls back once its seconds have passed.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
    private final float seconds;
    private final a_2 callback;
    private float elapsed;
    private boolean done;

    public b(float seconds, a_2 callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void a_(float delta) {
        if (!done && (elapsed += delta) >= seconds) {
            done = true;
            callback.a(this);
        }
    }

    @Override
    public void b_() {
        elapsed = 0;
        done = false;
    }
}
