/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): the
 * native ad loader. A request with a unit id loads an ad, later on the main thread; one without
 * fails.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.unitId == null || builder.unitId.isEmpty()) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(new LoadAdError());
            } else if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd("Ad " + builder.unitId, "Stand-in native ad", "Open"));
            }
        });
    }

    public static class Builder {
        private final String unitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
