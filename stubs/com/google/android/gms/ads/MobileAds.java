/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here):
 * initialization, reported later on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.a.b.a.w.a_2;
import c.c.a.b.a.w.b_2;

public class MobileAds {

    public static void initialize(Context context, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new a_2()));
    }
}
