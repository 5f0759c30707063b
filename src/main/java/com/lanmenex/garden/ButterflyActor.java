package com.lanmenex.garden;

import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.scenes.scene2d.b;

/**
 * A butterfly flapping its wings: it switches between the atlas frames butterfly1 and butterfly2
 * every speed seconds. Its size is the frame's size times scale.
 */
final class ButterflyActor extends b {
    final x[] frames;
    final float speed;
    float time;
    int frame;

    ButterflyActor(w atlas, float scale, float speed) {
        this.frames = new x[] { atlas.a("butterfly1"), atlas.a("butterfly2") };
        this.speed = speed;
        c(frames[0].width * scale, frames[0].height * scale);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        time += delta;
        frame = (int) (time / speed) % frames.length;
    }
}
