/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): the
 * status that initialization reports.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
