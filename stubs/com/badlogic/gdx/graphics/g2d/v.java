// Stand-in for a libGDX batch (obfuscated name as the app imports it): begin and end draw nothing.
package com.badlogic.gdx.graphics.g2d;

public final class v {
    public void a() {
    }

    public void b() {
    }
}
