// Stand-in for the game engine's move-in-y modifier.
package org.andengine.c.a;

public class l extends h {
    private final float fromY;
    private final float toY;

    public l(float duration, float fromY, float toY) {
        this(duration, fromY, toY, null);
    }

    public l(float duration, float fromY, float toY, a_2 listener) {
        super(duration, listener);
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(org.andengine.c.b_2 item, float progress) {
        item.setPosition(item.z(), fromY + (toY - fromY) * progress);
    }
}
