/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: InitializationStatus.
 */
package c.c.a.b.a.w;

public class a_2 {
}
