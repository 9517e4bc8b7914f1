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

import c.c.a.b.a.b_2;
import c.c.a.b.a.e_2;
import c.c.a.b.a.f_2;
import c.c.a.b.a.k;

public class AdView extends FrameLayout {
    private f_2 adSize;
    private String unitId;
    private b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                if (listener != null) listener.c(new k());
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad " + unitId);
            label.setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
            addView(label);
            if (listener != null) listener.e();
        });
    }
}
