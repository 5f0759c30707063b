// Stand-in for libGDX's scene2d MoveToAction (obfuscated names as the app calls them): moves its
// actor from where it stands to the target over c seconds along the interpolation d.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.math.b;

public class d extends com.badlogic.gdx.scenes.scene2d.c {
    public float c;
    public b d;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private float time = -1;

    // setPosition
    public void a(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    public boolean a(float delta) {
        if (time < 0) {
            time = 0;
            startX = actor.e();
            startY = actor.f();
        }
        time += delta;
        float percent = c <= 0 ? 1 : Math.min(1, time / c);
        if (d != null) {
            percent = d.a(percent);
        }
        actor.a(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
        return time >= c;
    }
}
