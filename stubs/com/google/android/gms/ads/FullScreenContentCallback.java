/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): the
 * events of a full-screen ad.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
