// Stand-in for libGDX's AssetManager (obfuscated name as the app imports it): loads the queued
// textures and atlases through its resolver.
package com.badlogic.gdx.a;

import com.badlogic.gdx.a.a.e;
import com.badlogic.gdx.a.a.s;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.p;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f {
    private final e resolver;
    private final Map<String, Class> queue = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public f(e resolver) {
        this.resolver = resolver;
    }

    // load with parameters
    public void a(String fileName, Class type, s parameter) {
        // The parameter is dropped here, unlike libGDX, which applies it when loading.
        queue.put(fileName, type);
    }

    // load
    public void b(String fileName, Class type) {
        queue.put(fileName, type);
    }

    // finishLoading
    public void a() {
        for (Map.Entry<String, Class> asset : queue.entrySet()) {
            try (InputStream in = resolver.a(asset.getKey())) {
                loaded.put(asset.getKey(), asset.getValue() == w.class ? new w(in) : new p(in));
            } catch (IOException ex) {
                throw new RuntimeException("Couldn't load asset: " + asset.getKey(), ex);
            }
        }
        queue.clear();
    }

    // get
    public Object a(String fileName, Class type) {
        Object asset = loaded.get(fileName);
        if (asset == null) {
            // This stub throws IllegalArgumentException, whereas libGDX throws GdxRuntimeException
            // for an asset that is not loaded.
            throw new IllegalArgumentException("Asset not loaded: " + fileName);
        }
        return asset;
    }

    public void dispose() {
        loaded.clear();
    }
}
