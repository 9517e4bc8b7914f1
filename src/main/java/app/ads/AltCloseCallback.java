/*
 * Handles the show lifecycle of the alternate interstitial held in InterstitialManager.altAd.
 * Dismissal or a failed show clears that ad, resets the shared loading flag, and fires the pending
 * ResultCallback with an empty string. The callback is then dropped so it cannot fire twice.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AltCloseCallback extends FullScreenContentCallback {

    public final InterstitialManager owner;
    public final Activity activity;

    public AltCloseCallback(InterstitialManager owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.altAd = null;
        InterstitialManager.loading = false;

        if (this.owner.callback != null) {
            this.owner.callback.onResult("");
            this.owner.callback = null;
        }
        // Only dismissal reloads the alternate ad. While skipNext is true, a failed primary load
        // does not chain into another alternate request.
        InterstitialManager.skipNext = true;
        this.owner.loadAltInterstitial(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        this.owner.altAd = null;
        InterstitialManager.loading = false;
        if (this.owner.callback != null) {
            this.owner.callback.onResult("");
            this.owner.callback = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialManager.skipNext = true;
        InterstitialManager.loading = true;
    }
}
