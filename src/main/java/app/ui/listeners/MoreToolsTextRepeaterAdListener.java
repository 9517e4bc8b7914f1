/*
 * Click listener for the more-tools screen's text-repeater entry: each tap passes the held
 * activity to the shared interstitial manager together with a new TextRepeaterCallback, which
 * carries on once the ad flow has finished.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;

public final class MoreToolsTextRepeaterAdListener implements View.OnClickListener {
    public final MSD_MoreToolsActivity activity;

    public MoreToolsTextRepeaterAdListener(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onClick(View view) {
        // After the interstitial flow reports back, TextRepeaterCallback opens the text-repeater
        // screen.
        InterstitialManager.getInstance().showInterstitial(activity, new TextRepeaterCallback(activity));
    }
}
