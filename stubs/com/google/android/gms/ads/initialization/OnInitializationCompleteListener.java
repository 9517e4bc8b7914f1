/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): the
 * listener of initialization.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
