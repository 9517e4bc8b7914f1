/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): a
 * banner. A load with a unit id reports loaded, later on the main thread, and shows a label; one
 * without reports a failure.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String unitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError());
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad " + unitId);
            label.setMinHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
            addView(label);
            if (listener != null) listener.onAdLoaded();
        });
    }
}
