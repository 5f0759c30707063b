/*
 * Dispatches clicks from the main menu's buttons by view id: setting the live wallpaper, opening
 * settings, opening the developer's store listing, or showing an AppBrain interstitial ad. Unknown
 * ids do nothing.
 */
package com.lanmenex.garden;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.AppBrain;

final class MenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The view is cast to Button before its id is read, so a click from any other view type
        // throws ClassCastException.
        switch (((Button) v).getId()) {
            case R.id.btn_set_wallpaper:
                // Exceptions from starting either wallpaper screen, such as no activity handling
                // the intent, are discarded and leave the user on the menu.
                try {
                    // From Jelly Bean on, the system's change-live-wallpaper screen opens with
                    // LCLiveWallpaper preselected. Older versions get the generic chooser plus a
                    // toast asking the user to pick it by hand.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Intent intent = new Intent();
                        ComponentName component = new ComponentName(this.activity, LCLiveWallpaper.class);
                        intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", component);
                        this.activity.startActivity(intent);
                    } else {
                        Toast.makeText(this.activity, R.string.choose_wallpaper_hint, 5).show();
                        Intent intent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        this.activity.startActivity(intent);
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.btn_settings:
                this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
                break;
            case R.id.btn_more_apps:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
                activity.startActivity(intent);
                break;
            case R.id.btn_ad:
                AppBrain.getAds().showInterstitial(this.activity);
                break;
            default:
                break;
        }
    }
}
