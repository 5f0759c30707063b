// Stand-in for libGDX's scene2d Image (obfuscated name as the app imports it): an actor sized to
// the texture or atlas region it shows.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.scenes.scene2d.b;

public class a extends b {
    public final Object drawable;

    public a(p texture) {
        drawable = texture;
        c(texture.width, texture.height);
    }

    public a(x region) {
        drawable = region;
        c(region.width, region.height);
    }
}
