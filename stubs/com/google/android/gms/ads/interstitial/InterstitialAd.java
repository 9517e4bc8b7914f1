/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): the
 * interstitial ad. It shows as the app-open stand-in does.
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class InterstitialAd extends AppOpenAd {

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
