/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): a
 * failed load.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
