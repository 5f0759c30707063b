/*
 * Turns a touch on the live wallpaper into flower movement by reading the renderer's flags, flower
 * array and screen size directly. It acts only when both touch and flyers are enabled, because the
 * flower array is built only when flyers are on. Every other callback returns false without doing
 * anything.
 */
package com.lanmenex.garden;

import com.badlogic.gdx.math.z;
import com.badlogic.gdx.q;

final class FlowerTouchProcessor implements q {
    final WallpaperRenderer garden;

    FlowerTouchProcessor(WallpaperRenderer garden) {
        this.garden = garden;
    }

    @Override
    public final boolean a(int keycode) {
        return false;
    }

    // Pushes flowers near the touch point away from it.
    @Override
    public final boolean a(int screenX, int screenY, int pointer) {
        if (garden.touchEnabled && garden.flyersEnabled) {
            for (int i = 0; i < garden.flowerCount; i++) {
                float touchX = screenX;
                // Flips the touch y against screenHeight so that it grows upward.
                float touchY = garden.screenHeight - screenY;
                float flowerCenterX = garden.flowers[i].e() + (garden.flowers[i].g() / 2.0f);
                float flowerCenterY = garden.flowers[i].f() + (garden.flowers[i].h() / 2.0f);
                // 0.040000003F is 0.2 squared, so this compares squared distances against a radius
                // of 0.2 * minDimension; for example, the radius is 200 px when minDimension is
                // 1000.
                if (((flowerCenterX - touchX) * (flowerCenterX - touchX)) + ((flowerCenterY - touchY) * (flowerCenterY - touchY)) <= 0.040000003F * garden.minDimension * garden.minDimension) {
                    // The static flag is rewritten for every flower, so after the loop it reflects
                    // only the last flower checked.
                    WallpaperRenderer.flowerTouched = true;
                    // factor is a push distance, drawn between 0.16 and 0.24 of minDimension,
                    // divided by the current distance. At distance 100 with a push of 200, factor
                    // is 2, so the centre moves to 300 from the touch along the same direction.
                    float factor = z.a(0.2f * garden.minDimension * 0.8f, 0.2f * garden.minDimension * 1.2f) / ((float) Math.sqrt(((flowerCenterX - touchX) * (flowerCenterX - touchX)) + ((flowerCenterY - touchY) * (flowerCenterY - touchY))));
                    // Subtracting half of g() and h() reverses the centre offset added above,
                    // giving a target in the same terms as e() and f().
                    float targetX = touchX + (flowerCenterX - touchX) * (1.0f + factor) - (garden.flowers[i].g() / 2.0f);
                    float targetY = touchY + (flowerCenterY - touchY) * (1.0f + factor) - (garden.flowers[i].h() / 2.0f);
                    com.badlogic.gdx.scenes.scene2d.a.d moveAction = (com.badlogic.gdx.scenes.scene2d.a.d) com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.d.class);
                    moveAction.a(targetX, targetY);
                    moveAction.c = 0.75f;
                    moveAction.d = com.badlogic.gdx.math.b.w;
                    garden.flowers[i].a(moveAction);
                } else {
                    WallpaperRenderer.flowerTouched = false;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean a(char character) {
        return false;
    }

    @Override
    public final boolean b(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public final boolean b(int keycode) {
        return false;
    }

    @Override
    public final boolean c(int screenX, int screenY, int pointer) {
        return false;
    }

}
