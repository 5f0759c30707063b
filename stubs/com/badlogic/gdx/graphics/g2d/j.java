// Stand-in for libGDX's sprite cache (obfuscated name as the app imports it): holds nothing.
package com.badlogic.gdx.graphics.g2d;

public final class j {
    public void clear() {
    }
}
