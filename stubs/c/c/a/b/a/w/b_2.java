/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: OnInitializationCompleteListener.
 */
package c.c.a.b.a.w;

public interface b_2 {

    void a(a_2 status);
}
