/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): a
 * loaded native ad's texts; it has no icon.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return null;
    }

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd ad);
    }
}
