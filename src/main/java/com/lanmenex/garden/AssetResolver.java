package com.lanmenex.garden;

import com.badlogic.gdx.a.a.e;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the renderer's asset names, such as data/texture.pack, from the app's assets/.
 */
final class AssetResolver implements e {
    @Override
    public InputStream a(String fileName) throws IOException {
        return com.badlogic.gdx.g.a.getAssets().open(fileName);
    }
}
