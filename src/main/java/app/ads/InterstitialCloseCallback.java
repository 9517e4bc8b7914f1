/*
 * Handles the show lifecycle of the primary interstitial in InterstitialManager.interstitialAd.
 * Dismissal or a failed show clears the ad, resets the shared loading flag, and fires then drops
 * any pending ResultCallback with an empty string. Only dismissal requests a new primary ad, and
 * it leaves skipNext as it is.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCloseCallback extends FullScreenContentCallback {

    public final InterstitialManager owner;
    public final Activity activity;

    public InterstitialCloseCallback(InterstitialManager owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.interstitialAd = null;
        InterstitialManager.loading = false;

        if (this.owner.callback != null) {
            this.owner.callback.onResult("");
            this.owner.callback = null;
        }

        // If this reload fails while skipNext is false, the load handler falls back to the
        // alternate ad unit.
        this.owner.loadInterstitial(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        this.owner.interstitialAd = null;
        InterstitialManager.loading = false;
        if (this.owner.callback != null) {
            this.owner.callback.onResult("");
            this.owner.callback = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialManager.loading = true;
    }
}
