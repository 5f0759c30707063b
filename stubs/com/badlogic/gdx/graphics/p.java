// Stand-in for libGDX's Texture (obfuscated name as the app imports it): only the image's size.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class p {
    public final int width;
    public final int height;

    public p(InputStream in) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        width = options.outWidth;
        height = options.outHeight;
    }
}
