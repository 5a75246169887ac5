// Stand-in for the game engine's modifier type, handed to a modifier's finish listener.
package org.andengine.g.g;

public interface g {
}
