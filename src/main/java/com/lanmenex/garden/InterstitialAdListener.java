/*
 * Shows the settings activity's interstitial ad as soon as it loads, checking isLoaded first so
 * that show is called only on a ready ad.
 */
package com.lanmenex.garden;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final SettingActivity activity;

    InterstitialAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        }
        super.onAdLoaded();
    }
}
