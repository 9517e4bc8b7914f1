/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): the load
 * callback of an interstitial.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
