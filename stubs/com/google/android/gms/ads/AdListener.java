// Stand-in for AdMob's AdListener (Google Mobile Ads SDK), with the callback the app uses.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
