/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: InterstitialAdLoadCallback: b(ad) loaded, a(k) failed.
 */
package c.c.a.b.a.y;

import c.c.a.b.a.k;

public abstract class b_2 {

    public void b(Object ad) {
    }

    public void a(k error) {
    }
}
