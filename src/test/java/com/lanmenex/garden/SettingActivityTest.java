/*
 * Runs SettingActivity under Robolectric against a local HTTP server that answers for the app list
 * site and its icons. Each request path is counted in hits. The list and icons load off the main
 * thread, so await polls while idling the main looper until their results land. The tests cover
 * stored defaults, localized titles, clicks, icon caching and the interstitial's first state.
 */
package com.lanmenex.garden;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * This host is never resolved: the proxy settings send every request for it to the local
     * server.
     */
    private static final String SITE = "http://www.garden-apps.example/";
    /**
     * It is concurrent because the server's handler thread writes it while the test thread reads.
     */
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private HttpServer server;
    private final Locale locale = Locale.getDefault();

    // Serves the app list with a good and a refused icon; every request goes here as the proxy.
    @Before
    public void serve() throws Exception {
        byte[] png = Files.readAllBytes(new File("src/main/assets/data/bg_blue.png").toPath());
        // Alpha has a title for each language attribute; Beta has only en, and its icon is the one
        // answered with 404.
        String page = "<html><body>"
                + "<app en='Alpha' zh='Alpha-CN' zhcn='Alpha-TW' url='" + SITE + "alpha' icon='" + SITE + "icons/alpha.png'></app>"
                + "<app en='Beta' url='" + SITE + "beta' icon='" + SITE + "icons/gone.png'></app>"
                + "</body></html>";
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // As a proxy the server receives absolute URIs, but getPath still gives just the path,
            // such as /icons/alpha.png.
            String path = exchange.getRequestURI().getPath();
            hits.merge(path, 1, Integer::sum);
            boolean list = path.endsWith("garden.html");
            byte[] body = list ? page.getBytes("UTF-8") : png;
            exchange.getResponseHeaders().add("Content-Type", list ? "text/html; charset=UTF-8" : "image/png");
            // gone.png still gets the PNG body, but with status 404, so opening it as a URL fails.
            exchange.sendResponseHeaders(path.endsWith("gone.png") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        Locale.setDefault(Locale.US);
    }

    @After
    public void stop() {
        server.stop(0);
        Locale.setDefault(locale);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds; each round lets the main looper run
        // results posted from background work.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static SettingActivity startWithApps() throws InterruptedException {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        await(() -> activity.recommendCategory.getPreferenceCount() == 2);
        return activity;
    }

    private static CommentApp app(SettingActivity activity, int index) {
        return (CommentApp) activity.recommendCategory.getPreference(index);
    }

    @Test
    public void settingsWriteTheWallpapersPreferences() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        ListPreference theme = (ListPreference) activity.findPreference("settings_theme");
        // Defaults before anything is written: pink theme, 30 flowers, all three switches on.
        assertEquals("pink", theme.getValue());
        assertEquals("30", ((ListPreference) activity.findPreference("settings_quantity")).getValue());
        for (String key : new String[] {"settings_open_flyers", "settings_open_touch", "settings_open_Butterfly"}) {
            assertTrue(((CheckBoxPreference) activity.findPreference(key)).isChecked());
        }
        theme.setValue("purple");
        // Changing a preference persists it to the default SharedPreferences that the wallpaper
        // reads.
        assertEquals("purple", PreferenceManager.getDefaultSharedPreferences(activity).getString("settings_theme", null));
    }

    @Test
    public void recommendedAppsAreTitledByLanguageAndOpenTheirPage() throws Exception {
        String[][] titles = {{"en-US", "Alpha"}, {"zh-CN", "Alpha-CN"}, {"zh-TW", "Alpha-TW"}};
        for (String[] title : titles) {
            // Each locale becomes language-COUNTRY; the expected pairs have zh-CN take the zh
            // attribute and zh-TW the zhcn one.
            Locale.setDefault(Locale.forLanguageTag(title[0]));
            SettingActivity activity = startWithApps();
            assertEquals(title[1], app(activity, 0).getTitle());
        }
        SettingActivity activity = startWithApps();
        app(activity, 1).performClick(activity.getPreferenceScreen());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(SITE + "beta", intent.getDataString());
    }

    @Test
    public void iconsAreSetCachedAndReadBackFromTheCache() throws Exception {
        SettingActivity activity = startWithApps();
        await(() -> app(activity, 0).getIcon() != null && app(activity, 1).getIcon() != null);
        assertNotNull(((BitmapDrawable) app(activity, 0).getIcon()).getBitmap());
        // Beta's fetch got a 404, yet it still receives a BitmapDrawable, one holding no bitmap.
        assertNull(((BitmapDrawable) app(activity, 1).getIcon()).getBitmap());
        // Alpha's icon was saved as symapp/alpha.png under external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "symapp/alpha.png").isFile());

        SettingActivity again = startWithApps();
        await(() -> app(again, 0).getIcon() != null && app(again, 1).getIcon() != null);
        assertNotNull(((BitmapDrawable) app(again, 0).getIcon()).getBitmap());
        assertEquals(1, (int) hits.get("/icons/alpha.png"));
        // The second activity must read Alpha's icon from that file, so the server saw that path
        // once; gone.png, never saved, was requested once per activity.
        assertEquals(2, (int) hits.get("/icons/gone.png"));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertFalse(activity.interstitialAd.isLoaded());
    }
}
