/*
 * Draws the garden live wallpaper with the game framework's scene graph. The scene has a parallax
 * background group (background, sky and optional butterflies) and an optional group of drifting
 * flowers. a() queues the textures and builds the scene through d(), which reruns on every size
 * change and reads its settings from LCLiveWallpaper.prefs. b() clears the colour buffer, passes
 * the frame time to the stage and respawns flowers that have left the screen. offsetChange slides
 * the background group, and FlowerTouchProcessor reads the shared flowers, counts and flags.
 */
package com.lanmenex.garden;

import android.opengl.GLES20;

import com.badlogic.gdx.a.a.s;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.q;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.h;
import com.badlogic.gdx.scenes.scene2d.ui.a;

public final class WallpaperRenderer implements AndroidWallpaperListener, c_2 {
    /**
     * The longer screen side divided by 1024; for example, 1920 x 1080 gives 1.875. The sky size
     * and butterfly positions are multiplied by it so that a 1024-unit layout fits the screen.
     */
    public static float scale;
    /**
     * Shared static flag that FlowerTouchProcessor writes for each flower it checks.
     */
    static boolean flowerTouched = false;
    private e backgroundGroup;
    private a backgroundImage;
    private w atlas;
    private a skyImage;
    /**
     * Length of flowers when flyers are enabled; both the per-frame loop and the touch loop index
     * flowers up to this count.
     */
    int flowerCount;
    a[] flowers;
    private e flowerGroup;
    private h stage;
    private f assets;
    q inputProcessor;
    boolean touchEnabled;
    i primaryTexture;
    i secondaryTexture;
    j textureCache;
    int maxCount = 100;
    v effects;
    int screenWidth;
    int screenHeight;
    /**
     * Wallpaper x offset from offsetChange, from 0 to 1; 0.5 places the background group halfway
     * across its range.
     */
    float parallaxOffset = 0.5F;
    boolean flyersEnabled;
    /**
     * Shorter screen side, set only in a(); the touch radius and push distance scale with it.
     */
    float minDimension;
    private s textureParams;
    /**
     * Set by previewStateChange; while true, offsetChange pins parallaxOffset to 0.5.
     */
    boolean previewMode = false;
    ButterflyActor butterfly1;
    ButterflyActor butterfly2;
    ButterflyActor butterfly3;
    ButterflyActor butterfly4;
    ButterflyActor butterfly5;
    ButterflyActor butterfly6;
    boolean butterflyEnabled;

    @Override
    public final void a() {
        this.screenWidth = com.badlogic.gdx.g.b.getWidth();
        this.screenHeight = com.badlogic.gdx.g.b.getHeight();
        this.minDimension = Math.min(this.screenWidth, this.screenHeight);
        this.assets = new f(new AssetResolver());
        this.textureParams = new s();
        this.textureParams.c = true;
        this.textureParams.f = r.MipMapLinearNearest;
        this.textureParams.g = r.Linear;
        // Three background colours are queued so that d() can pick any of them through the
        // settings_theme preference.
        this.assets.a("data/bg_blue.png", p.class, this.textureParams);
        this.assets.a("data/bg_pink.png", p.class, this.textureParams);
        this.assets.a("data/bg_purple.png", p.class, this.textureParams);
        this.assets.a("data/texture.png", p.class, this.textureParams);
        this.assets.b("data/texture.pack", w.class);
        this.assets.a();
        this.effects = new v();
        this.primaryTexture = new i();
        this.textureCache = new j();
        this.stage = new h();
        this.d();

    }

    // Rebuilds the scene from the current preferences.
    private void d() {
        // settings_quantity is stored as a string, so a non-numeric value makes parseInt throw
        // NumberFormatException.
        this.flowerCount = Integer.parseInt(LCLiveWallpaper.prefs.getString("settings_quantity", "30"));
        this.flyersEnabled = LCLiveWallpaper.prefs.getBoolean("settings_open_flyers", true);
        this.touchEnabled = LCLiveWallpaper.prefs.getBoolean("settings_open_touch", true);
        this.butterflyEnabled = LCLiveWallpaper.prefs.getBoolean("settings_open_Butterfly", true);
        this.stage.b();
        scale = Math.max(this.screenHeight, this.screenWidth) / 1024.0F;
        this.backgroundGroup = new e();
        this.flowerGroup = new e();
        this.atlas = (w)this.assets.a("data/texture.pack", w.class);
        // d() runs again from a(int, int), so the previous background and sky images get a()
        // called on them before they are replaced.
        if (this.backgroundImage != null) {
            this.backgroundImage.a();
        }

        // The theme value is spliced into the asset path, so "blue" loads data/bg_blue.png; the
        // same value also selects the flower sprites below.
        this.backgroundImage = new a((p)this.assets.a("data/bg_" + LCLiveWallpaper.prefs.getString("settings_theme", "pink") + ".png", p.class));
        // Both arguments are the longer screen side, so the background is given equal sides.
        this.backgroundImage.c(Math.max(this.screenHeight, this.screenWidth), Math.max(this.screenHeight, this.screenWidth));
        if (this.skyImage != null) {
            this.skyImage.a();
        }

        this.skyImage = new a(this.atlas.a("bg_sky"));
        this.skyImage.c(this.skyImage.g() * scale, this.skyImage.h() * scale);
        this.backgroundGroup.c(this.backgroundImage.g(), this.backgroundImage.g());
        // Shifts the group left by parallaxOffset times the gap between backgroundImage.g() and
        // screenWidth. For example, g() 1920, width 1080 and offset 0.5 give x = -0.5 * 840 =
        // -420; offsetChange repeats this formula.
        this.backgroundGroup.a(-this.parallaxOffset * (this.backgroundImage.g() - this.screenWidth), 0.0F);
        this.backgroundGroup.b(this.skyImage);
        // The sky's y is the longer screen side minus skyImage.h(), the same h() that was scaled
        // above.
        this.skyImage.a(this.backgroundImage.e(), Math.max(this.screenHeight, this.screenWidth) - this.skyImage.h());
        this.backgroundGroup.b(this.backgroundImage);
        if (this.butterflyEnabled) {
            // Butterfly offsets are in 1024-based units added to backgroundImage.e(); at scale
            // 1.875, butterfly1 sits 581.25 past it, with y 375.
            this.butterfly1 = new ButterflyActor(this.atlas, scale, 0.15F);
            this.butterfly1.a(this.backgroundImage.e() + 310.0F * scale, 200.0F * scale);
            this.backgroundGroup.b(this.butterfly1);

            this.butterfly2 = new ButterflyActor(this.atlas, scale * 1.2f, 0.2F);
            this.butterfly2.a(this.backgroundImage.e() + 498.0F * scale, 150.0F * scale);
            this.backgroundGroup.b(this.butterfly2);

            this.butterfly3 = new ButterflyActor(this.atlas, scale * 0.7F, 0.12F);
            this.butterfly3.a(this.backgroundImage.e() + 528.0F * scale, 396.0F * scale);
            this.backgroundGroup.b(this.butterfly3);

            this.butterfly4 = new ButterflyActor(this.atlas, scale * 0.6F, 0.1F);
            this.butterfly4.a(this.backgroundImage.e() + 300 * scale, 460.0F * scale);
            this.backgroundGroup.b(this.butterfly4);

            this.butterfly5 = new ButterflyActor(this.atlas, scale * 0.8F, 0.3F);
            this.butterfly5.a(this.backgroundImage.e() + 400 * scale, 314 * scale);
            this.backgroundGroup.b(this.butterfly5);

            this.butterfly6 = new ButterflyActor(this.atlas, scale * 0.65F, 0.18F);
            this.butterfly6.a(this.backgroundImage.e() + 872 * scale, 374 * scale);
            this.backgroundGroup.b(this.butterfly6);
        }
        this.stage.a(this.backgroundGroup);

        if (this.flyersEnabled) {
            // Reallocated on every rebuild, so the old flower actors are dropped along with the
            // old group.
            this.flowers = new a[this.flowerCount];

            for (int i = 0; i < this.flowerCount; ++i) {
                this.flowers[i] = new a(this.atlas.a("flower" + z.a(1, 2) + "_" + LCLiveWallpaper.prefs.getString("settings_theme", "pink")));
                this.flowers[i].d(z.a(0.5F, 1.5F));
                // The first x ranges from ten times the flower's g() below zero up to screenWidth,
                // so some flowers start inside the screen.
                this.flowers[i].a(z.a(-10.0F * this.flowers[i].g(), this.screenWidth), z.a(0, this.screenHeight));
                this.flowers[i].a(com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.a.a(z.a(2, 3) * 2, z.a(0.5F, 3.0F) * 2.0F)));
                this.flowerGroup.b(this.flowers[i]);
            }

            this.stage.a(this.flowerGroup);
        }

        // The processor is installed only when touch is on. FlowerTouchProcessor still checks
        // flyersEnabled because flowers is built only when flyers are on.
        if (this.touchEnabled) {
            this.inputProcessor = new FlowerTouchProcessor(this);
            com.badlogic.gdx.g.d.setInputProcessor(this.inputProcessor);
        }
    }

    @Override
    public final void c() {
        this.assets.dispose();
        // primaryTexture and textureCache are released only when touch was enabled;
        // secondaryTexture may still be null, hence its check.
        if (this.touchEnabled) {
            this.primaryTexture.dispose();
            if (this.secondaryTexture != null) {
                this.secondaryTexture.dispose();
            }

            this.textureCache.clear();
        }

        if (this.atlas != null) {
            this.atlas.dispose();
        }

        this.stage.dispose();
    }

    @Override
    public final void b() {
        com.badlogic.gdx.g.g.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        this.stage.a(com.badlogic.gdx.g.b.getDeltaTime());
        this.stage.a();
        // Guarded by flyersEnabled because flowers and flowerGroup are filled only in that case.
        if (this.flyersEnabled) {
	        // Respawns flowers that have drifted off screen.
	        for(int i = 0; i < this.flowerCount; ++i) {
	            if(this.flowers[i].f() > this.screenHeight || this.flowers[i].e() > this.screenWidth) {
	                this.flowers[i].b();
	                this.flowers[i].d(z.a(0.5F, 1.5F));
	                // The respawn x lies wholly below zero, between -10 and -1 times the flower's
	                // g() (for example -400 to -40 when g() is 40), unlike the first placement,
	                // which can reach screenWidth.
	                this.flowers[i].a(z.a(-10.0F * this.flowers[i].g(), -this.flowers[i].g()), z.a(0, this.screenHeight));
	                this.flowers[i].a(com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.a.a(z.a(2, 3) * 2, z.a(0.5F, 3.0F) * 2.0F)));
	                this.flowerGroup.b(this.flowers[i]);
	            }
	        }
        }

        this.effects.a();
        this.effects.b();
    }

    @Override
    public final void a(int width, int height) {
        // Stores the new size and rebuilds the whole scene through d(), which regenerates the
        // flowers and butterflies.
        this.screenWidth = width;
        this.screenHeight = height;
        this.stage.a(width, height);
        this.d();
    }

    @Override
    public final void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        this.parallaxOffset = xOffset;
        // In preview, the offset is pinned to 0.5 so the background stays halfway whatever offset
        // the launcher reports.
        if(this.previewMode) {
            this.parallaxOffset = 0.5F;
        }

        this.backgroundGroup.a(-this.parallaxOffset * (this.backgroundImage.g() - this.screenWidth), 0.0F);
    }

    @Override
    public final void previewStateChange(boolean isPreview) {
        this.previewMode = isPreview;
    }

}
