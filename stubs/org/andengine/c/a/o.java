// Stand-in for the game engine's scale modifier.
package org.andengine.c.a;

public class o extends h {
    private final float from;
    private final float to;

    public o(float duration, float from, float to) {
        super(duration, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.b_2 item, float progress) {
        item.g(from + (to - from) * progress);
    }
}
