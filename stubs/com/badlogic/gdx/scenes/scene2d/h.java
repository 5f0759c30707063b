// Stand-in for libGDX's scene2d Stage (obfuscated name as the app imports it): acts on its actors
// and draws nothing.
package com.badlogic.gdx.scenes.scene2d;

public final class h {
    public final e root = new e();

    // addActor
    public void a(b actor) {
        root.b(actor);
    }

    // act
    public void a(float delta) {
        root.a(delta);
    }

    // draw
    public void a() {
    }

    // setViewport
    public void a(int width, int height) {
        root.c(width, height);
    }

    // clear
    public void b() {
        for (b actor : root.children) {
            actor.parent = null;
        }
        root.children.clear();
    }

    public void dispose() {
    }
}
