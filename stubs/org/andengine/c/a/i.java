// Stand-in for the game engine's loop modifier: it repeats its modifier forever.
package org.andengine.c.a;

public class i extends h {
    private final h modifier;

    public i(h modifier) {
        super(0, null);
        this.modifier = modifier;
    }

    @Override
    public boolean update(float seconds, org.andengine.c.b_2 item) {
        if (modifier.update(seconds, item)) {
            modifier.reset();
        }
        return false;
    }

    @Override
    protected void apply(org.andengine.c.b_2 item, float progress) {
    }
}
