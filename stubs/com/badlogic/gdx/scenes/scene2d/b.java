// Stand-in for libGDX's scene2d Actor (obfuscated names as the app calls them): keeps position,
// size, scale and actions; acting runs the actions. Nothing is drawn.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;

public class b {
    e parent;
    public final ArrayList<c> actions = new ArrayList<>();
    private float x;
    private float y;
    private float width;
    private float height;
    public float scale = 1;

    // act: an action that is done is removed
    public void a(float delta) {
        for (c action : new ArrayList<>(actions)) {
            if (action.a(delta)) {
                actions.remove(action);
            }
        }
    }

    // addAction
    public void a(c action) {
        action.a(this);
        actions.add(action);
    }

    // clearActions
    public void b() {
        actions.clear();
    }

    // remove
    public boolean a() {
        return parent != null && parent.children.remove(this);
    }

    // setPosition
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // setSize
    public void c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    // setScale
    public void d(float scale) {
        this.scale = scale;
    }

    public float e() {
        return x;
    }

    public float f() {
        return y;
    }

    public float g() {
        return width;
    }

    public float h() {
        return height;
    }
}
