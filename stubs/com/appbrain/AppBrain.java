// Stand-in for the AppBrain SDK, an ad service that is not rebuilt here: it shows no ads.
package com.appbrain;

import android.content.Context;

public final class AppBrain {
    private static final AdService ADS = new AdService();

    public static AdService getAds() {
        return ADS;
    }

    public static final class AdService {
        // Returns whether an interstitial was shown: never here.
        public boolean showInterstitial(Context context) {
            return false;
        }
    }
}
