// Stand-in for libGDX's TextureParameter (obfuscated name as the app imports it): mipmaps and
// filters only matter to a GPU, so the stand-in keeps them unused.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.r;

public final class s {
    public boolean c;
    public r f;
    public r g;
}
