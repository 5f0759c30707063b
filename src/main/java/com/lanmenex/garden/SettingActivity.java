package com.lanmenex.garden;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Wallpaper settings, written to the default SharedPreferences that LCLiveWallpaper.prefs reads,
 * followed by the recommended apps.
 */
public class SettingActivity extends PreferenceActivity {
    // The default locale as "language-COUNTRY", e.g. "zh-CN".
    String language;
    // Recommended apps by icon URL.
    Map items = new HashMap();
    PreferenceCategory recommendCategory;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        Locale locale = Locale.getDefault();
        language = locale.getLanguage() + "-" + locale.getCountry();
        recommendCategory = (PreferenceCategory) findPreference("recommend");
        new AppListTask(this).execute();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Null when the fetch or the decoding fails.
    static Bitmap downloadBitmap(String url) {
        try {
            InputStream in = new URL(url).openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
