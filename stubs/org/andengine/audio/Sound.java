// Stand-in for the game engine's sound and music (no audio device): e() plays, f() stops; it
// counts its plays.
package org.andengine.audio;

public class Sound {
    private int plays;
    private boolean playing;

    public void e() {
        plays++;
        playing = true;
    }

    public void f() {
        playing = false;
    }

    public int getPlays() {
        return plays;
    }

    public boolean isPlaying() {
        return playing;
    }
}
