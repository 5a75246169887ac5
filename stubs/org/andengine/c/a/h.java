// Stand-in for the game engine's entity modifier: it runs for a duration, changing its entity,
// and tells its listener when it starts and when it has finished.
package org.andengine.c.a;

public abstract class h implements org.andengine.g.g.g {
    /** Modifier listener: a(entity) started, a(modifier, entity) finished. */
    public interface a_2 {
        void a(Object item);

        void a(org.andengine.g.g.g modifier, Object item);
    }

    private final float duration;
    private final a_2 listener;
    private float elapsed;
    private boolean started;

    protected h(float duration, a_2 listener) {
        this.duration = duration;
        this.listener = listener;
    }

    /** Advances the modifier; true once it has finished. */
    public boolean update(float seconds, org.andengine.c.b_2 item) {
        if (!started) {
            started = true;
            if (listener != null) {
                listener.a(item);
            }
        }
        elapsed = Math.min(duration, elapsed + seconds);
        apply(item, duration == 0 ? 1 : elapsed / duration);
        if (elapsed < duration) {
            return false;
        }
        if (listener != null) {
            listener.a(this, item);
        }
        return true;
    }

    public void reset() {
        elapsed = 0;
        started = false;
    }

    protected abstract void apply(org.andengine.c.b_2 item, float progress);
}
