/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: FullScreenContentCallback: a() dismissed, b(a_2) failed
 * to show, c() showed.
 */
package c.c.a.b.a;

public abstract class j {

    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
