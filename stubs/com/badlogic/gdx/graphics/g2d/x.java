// Stand-in for libGDX's TextureAtlas region (obfuscated name): a part of the atlas page.
package com.badlogic.gdx.graphics.g2d;

public final class x {
    public final int width;
    public final int height;

    x(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
