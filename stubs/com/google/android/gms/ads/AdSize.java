/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here): a banner
 * size in dp; BANNER is the standard 320x50 banner, and anchoredAdaptive marks an anchored
 * adaptive size.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
