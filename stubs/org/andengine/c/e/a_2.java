// Stand-in for the game engine's animated tiled sprite: it shows one tile and steps through
// frames of given lengths (milliseconds), telling its listener as it goes.
package org.andengine.c.e;

/**
 * Counts elapsed milliseconds in onManagedUpdate and sets the tile to the current frame index, so
 * frame n always shows tile n; a long update can step through several frames at once.
 */
public class a_2 extends e {
    /** Animation listener: a() started, a(frame) frame entered, b() loop ended, c() finished. */
    public interface a_3 {
        void a();

        void a(int frame);

        void b();

        void c();
    }

    private int tile;
    private long[] durations;
    private a_3 listener;
    private boolean loop;
    private int frame;
    private long elapsed;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    public int getTile() {
        return tile;
    }

    public void b(int tile) {
        this.tile = tile;
    }

    public void a(long[] durations, a_3 listener) {
        animate(durations, listener, true);
    }

    public void b(long[] durations, a_3 listener) {
        animate(durations, listener, false);
    }

    public void d(int tile) {
        durations = null;
        this.tile = tile;
    }

    private void animate(long[] durations, a_3 listener, boolean loop) {
        this.durations = durations;
        this.listener = listener;
        this.loop = loop;
        frame = 0;
        elapsed = 0;
        tile = 0;
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public void onManagedUpdate(float seconds) {
        if (durations != null) {
            elapsed += Math.round(seconds * 1000);
            while (durations != null && elapsed >= durations[frame]) {
                elapsed -= durations[frame];
                a_3 current = listener;
                if (++frame == durations.length) {
                    frame = 0;
                    if (current != null) {
                        current.b();
                    }
                    if (!loop) {
                        durations = null;
                        if (current != null) {
                            current.c();
                        }
                        break;
                    }
                }
                tile = frame;
                if (current != null) {
                    current.a(frame);
                }
            }
        }
        super.onManagedUpdate(seconds);
    }
}
