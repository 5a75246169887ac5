// Stand-in for the game engine's map object: its property list e.
package org.andengine.d.b;

public class d {
    public final i<g> e = new i<>();
}
