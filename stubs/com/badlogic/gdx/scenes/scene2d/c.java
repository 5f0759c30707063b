// Stand-in for libGDX's scene2d Action (obfuscated name).
package com.badlogic.gdx.scenes.scene2d;

public abstract class c {
    protected b actor;

    // setActor
    public void a(b actor) {
        this.actor = actor;
    }

    // act: true once the action is done
    public abstract boolean a(float delta);
}
