/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: AdSize: width and height in dp; i is the standard 320x50
 * banner, n marks an adaptive size.
 */
package c.c.a.b.a;

public class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public final int width;
    public final int height;
    public boolean n;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
