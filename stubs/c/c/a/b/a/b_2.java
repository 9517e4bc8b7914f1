/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: AdListener of a banner: c(k) on a failed load, e() on a
 * load.
 */
package c.c.a.b.a;

public abstract class b_2 {

    public void c(k error) {
    }

    public void e() {
    }
}
