// Stand-in for the game engine's vertex buffer object manager; with no renderer it holds nothing.
package org.andengine.opengl.d;

public class e {
}
