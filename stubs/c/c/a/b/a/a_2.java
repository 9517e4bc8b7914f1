/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: AdError.
 */
package c.c.a.b.a;

public class a_2 {
}
