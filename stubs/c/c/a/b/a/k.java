/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: LoadAdError.
 */
package c.c.a.b.a;

public class k extends a_2 {
}
