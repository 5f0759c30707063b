/*
 * Runs LCLiveWallpaper under Robolectric through the backend's wallpaper engine and checks the
 * scene WallpaperRenderer builds and how frames, offsets, touches and destruction change it. Each
 * test starts the service and sends one surface change, which makes the engine call the listener's
 * create once and then its resize. The renderer is read back from the service's private listener
 * field, and its scene objects by name through reflection.
 */
package com.lanmenex.garden;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.scenes.scene2d.a.d;
import com.badlogic.gdx.scenes.scene2d.b;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.h;
import com.badlogic.gdx.scenes.scene2d.ui.a;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LCLiveWallpaperTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final ServiceController<LCLiveWallpaper> service = Robolectric.buildService(LCLiveWallpaper.class);
    private WallpaperService.Engine engine;
    private WallpaperRenderer renderer;

    private void start(int width, int height) {
        // create runs onCreate, which sets up the static Gdx modules and the renderer before any
        // engine exists.
        engine = service.create().get().onCreateEngine();
        engine.onSurfaceChanged(null, 0, width, height);
        renderer = ReflectionHelpers.getField(service.get(), "listener");
    }

    private <T> T field(String name) {
        return ReflectionHelpers.getField(renderer, name);
    }

    private static int butterflies(e group) {
        int count = 0;
        for (b actor : group.children) {
            count += actor instanceof ButterflyActor ? 1 : 0;
        }
        return count;
    }

    /**
     * Sends only a down event in raw screen coordinates, which the engine forwards to the current
     * input processor.
     */
    private void touch(float x, float y) {
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void sceneHoldsThemeSkyButterfliesAndFlowers() {
        prefs.edit().putString("settings_theme", "blue").putString("settings_quantity", "12").commit();
        start(1080, 1920);
        e background = field("backgroundGroup");
        f assets = field("assets");
        assertSame(assets.a("data/bg_blue.png", p.class), ((a) field("backgroundImage")).drawable);
        assertTrue(background.children.contains(field("skyImage")));
        assertEquals(6, butterflies(background));
        assertEquals(12, ((e) field("flowerGroup")).children.size());
        assertEquals(2, ((h) field("stage")).root.children.size());
    }

    @Test
    public void newSurfaceRebuildsFromTheCurrentSettings() {
        start(1080, 1920);
        prefs.edit().putBoolean("settings_open_flyers", false).putBoolean("settings_open_Butterfly", false).commit();
        // create already ran in start, so only the resize runs here, and it must pick up the
        // switches written after start.
        engine.onSurfaceChanged(null, 0, 1920, 1080);
        e background = field("backgroundGroup");
        assertEquals(0, butterflies(background));
        assertEquals(1920, background.g(), 0);
        assertEquals(1, ((h) field("stage")).root.children.size());
    }

    @Test
    public void framesMoveFlowersAndRespawnThoseOffScreen() {
        start(1080, 1920);
        a[] flowers = renderer.flowers;
        flowers[0].a(0, 0);
        flowers[1].a(1079, 10);
        engine.onVisibilityChanged(true);
        // Becoming visible posts one frame to the main looper; idle runs it without advancing the
        // clock, leaving the repost 16 ms later pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flowers[0].e() >= 4 && flowers[0].f() > 0);
        // The second flower, placed at x 1079 on the 1080-wide surface, is expected respawned past
        // the left edge.
        assertTrue(flowers[1].e() <= -flowers[1].g());

        float x = flowers[0].e();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(flowers[0].e() > x);
    }

    @Test
    public void offsetsPanTheBackgroundExceptInPreview() throws Exception {
        start(1080, 1920);
        e background = field("backgroundGroup");
        engine.onOffsetsChanged(0, 0, 0.25f, 0, 0, 0);
        assertEquals(0, background.e(), 0);
        // Outside preview the background follows the reported pixel offset exactly: 0, then -840.
        engine.onOffsetsChanged(1, 0, 0.25f, 0, -840, 0);
        assertEquals(-840, background.e(), 0);

        // A preview engine, as the system attaches it for the wallpaper picker.
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        // allocateInstance builds the hidden wrapper without its constructor; once mIsPreview is
        // set and the wrapper is attached, the engine's isPreview() reports true.
        Object wrapper = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe,
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(wrapper, "mIsPreview", true);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
        // The backend passes the preview state on here, so this call must follow the swap.
        engine.onSurfaceCreated(null);
        engine.onOffsetsChanged(1, 0, 0.25f, 0, -840, 0);
        assertEquals(-420, background.e(), 0);
    }

    @Test
    public void touchPushesNearbyFlowersAway() {
        start(1080, 1920);
        for (a flower : renderer.flowers) {
            // Parking every flower far away leaves only flowers[0] within reach of the touches
            // below.
            flower.a(-5000, -5000);
        }
        a flower = renderer.flowers[0];
        flower.a(500, 900);
        touch(50, 50);
        // The far touch at (50, 50) adds nothing, so the flower still holds just its one earlier
        // action.
        assertEquals(1, flower.actions.size());
        // Left of the flower's centre (516, 916): it is pushed right along y = 916.
        touch(466, 1920 - 916);
        assertTrue(flower.actions.get(1) instanceof d);
        flower.a(1f);
        assertTrue(flower.e() > 600);
        assertEquals(900, flower.f(), 0.01);
    }

    @Test
    public void destroyingTheServiceWithTouchOnReleasesTheScene() {
        start(1080, 1920);
        f assets = field("assets");
        // A surface exists, so destroying the service calls the listener's dispose; the asset
        // manager then no longer holds the atlas, and fetching it throws.
        service.destroy();
        assertThrows(IllegalArgumentException.class, () -> assets.a("data/texture.pack", w.class));
    }
}
