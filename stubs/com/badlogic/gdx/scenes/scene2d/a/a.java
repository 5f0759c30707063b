// Stand-in for libGDX's scene2d Actions (obfuscated names as the app calls them).
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.b;
import com.badlogic.gdx.scenes.scene2d.c;

public final class a {

    // action: a new action of the given class
    public static c a(Class type) {
        try {
            return (c) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    // moveBy without duration: done after one act
    public static c a(final float amountX, final float amountY) {
        return new c() {
            @Override
            public boolean a(float delta) {
                actor.a(actor.e() + amountX, actor.f() + amountY);
                return true;
            }
        };
    }

    // forever: runs the action again on every act
    public static c a(final c action) {
        return new c() {
            @Override
            public void a(b actor) {
                super.a(actor);
                action.a(actor);
            }

            @Override
            public boolean a(float delta) {
                action.a(delta);
                return false;
            }
        };
    }
}
