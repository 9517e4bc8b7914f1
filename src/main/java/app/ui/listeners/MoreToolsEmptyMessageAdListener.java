/*
 * Click handler on the tools screen that asks the shared interstitial manager to show an ad. It
 * passes a callback whose onResult opens the empty-message screen; this handler never navigates
 * itself.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;

public final class MoreToolsEmptyMessageAdListener implements View.OnClickListener {
    public final MSD_MoreToolsActivity activity;

    public MoreToolsEmptyMessageAdListener(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager.getInstance().showInterstitial(activity, new MoreToolsEmptyMessageCallback(activity));
    }
}
