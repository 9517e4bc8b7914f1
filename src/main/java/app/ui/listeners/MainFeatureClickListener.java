/*
 * On click, asks the shared InterstitialManager to show an interstitial and passes it a
 * MainMoreToolsCallback, whose onResult opens the more-tools screen when the manager invokes it.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;

import com.norritia.statusgbworld.activity.MSD_MainActivity;

public final class MainFeatureClickListener implements View.OnClickListener {
    public final MSD_MainActivity activity;

    public MainFeatureClickListener(MSD_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager.getInstance().showInterstitial(activity, new MainMoreToolsCallback(activity));
    }
}
