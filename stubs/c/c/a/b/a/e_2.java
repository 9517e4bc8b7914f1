/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: AdRequest, built from its Builder a_2.
 */
package c.c.a.b.a;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
