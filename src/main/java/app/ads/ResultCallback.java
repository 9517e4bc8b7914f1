/*
 * Continuation that InterstitialManager fires with an empty string when its ad flow ends.
 */
package app.ads;

public interface ResultCallback {

    void onResult(String pub);
}
