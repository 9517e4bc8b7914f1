/*
 * Continue-button handler on the starting screen that shows an interstitial through the shared
 * manager. It passes a callback whose onResult opens the main activity.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;
import com.norritia.statusgbworld.activity.MSD_StartingActivity;

public final class StartingContinueListener implements View.OnClickListener {
    public final MSD_StartingActivity activity;

    public StartingContinueListener(MSD_StartingActivity msd_startingActivity) {
        this.activity = msd_startingActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager.getInstance().showInterstitial(activity, new MainScreenCallback(activity));
    }
}
