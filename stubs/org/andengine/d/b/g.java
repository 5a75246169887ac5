// Stand-in for the game engine's map property: name a and its value.
package org.andengine.d.b;

public class g {
    public final String a;
    public final String value;

    public g(String name, String value) {
        this.a = name;
        this.value = value;
    }
}
