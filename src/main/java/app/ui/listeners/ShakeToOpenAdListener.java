/*
 * Click handler on the tools screen that shows an interstitial through the shared manager. It
 * passes a callback whose onResult opens the shake-to-open screen.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;

public final class ShakeToOpenAdListener implements View.OnClickListener {
    public final MSD_MoreToolsActivity activity;

    public ShakeToOpenAdListener(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager.getInstance().showInterstitial(activity, new ShakeToOpenCallback(activity));
    }
}
