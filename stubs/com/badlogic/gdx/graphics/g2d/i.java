// Stand-in for a disposable libGDX graphics resource (obfuscated name as the app imports it).
package com.badlogic.gdx.graphics.g2d;

public final class i {
    public void dispose() {
    }
}
