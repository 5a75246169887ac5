// Stand-in for the game engine's text entity: it keeps the string it would draw.
package org.andengine.c;

public class Text extends b_2 {
    private String text;

    public Text(float x, float y, String text) {
        super(x, y, 0, 0);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
