// Stand-in for the game engine's sequence modifier: its modifiers one after another.
package org.andengine.c.a;

public class p extends h {
    private final h[] modifiers;
    private int current;

    public p(h[] modifiers) {
        super(0, null);
        this.modifiers = modifiers;
    }

    @Override
    public boolean update(float seconds, org.andengine.c.b_2 item) {
        while (current < modifiers.length && modifiers[current].update(seconds, item)) {
            current++;
            // Leftover time is dropped here, unlike the engine, which passes it on to the next
            // modifier.
            seconds = 0;
        }
        return current == modifiers.length;
    }

    @Override
    public void reset() {
        current = 0;
        for (h modifier : modifiers) {
            modifier.reset();
        }
    }

    @Override
    protected void apply(org.andengine.c.b_2 item, float progress) {
    }
}
