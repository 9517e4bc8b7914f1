/*
 * Click handler on the tools screen that only calls the shared interstitial manager. It gives the
 * manager a callback whose onResult opens the fancy-text screen, so navigation happens through
 * that callback.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;

public final class MoreToolsFancyTextAdListener implements View.OnClickListener {
    public final MSD_MoreToolsActivity activity;

    public MoreToolsFancyTextAdListener(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager.getInstance().showInterstitial(activity, new FancyTextCallback(activity));
    }
}
