package com.lanmenex.garden;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The live wallpaper service. WallpaperRenderer reads its settings from prefs, the same default
 * SharedPreferences that SettingActivity writes.
 */
public class LCLiveWallpaper extends AndroidLiveWallpaperService {
    static SharedPreferences prefs;

    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        initialize(new WallpaperRenderer());
    }
}
