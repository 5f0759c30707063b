// Stand-in for libGDX's TextureFilter (obfuscated name as the app imports it).
package com.badlogic.gdx.graphics;

public enum r {
    Linear, MipMapLinearNearest
}
