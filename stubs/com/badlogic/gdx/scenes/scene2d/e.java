// Stand-in for libGDX's scene2d Group (obfuscated name as the app imports it).
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;

public class e extends b {
    public final ArrayList<b> children = new ArrayList<>();

    // addActor: an actor that has a parent is moved here
    public void b(b actor) {
        actor.a();
        children.add(actor);
        actor.parent = this;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (b child : new ArrayList<>(children)) {
            child.a(delta);
        }
    }
}
