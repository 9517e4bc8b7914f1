/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): an ad
 * that failed to load or to show.
 */
package com.google.android.gms.ads;

public class AdError {
}
