/*
 * Click handler on the status saver screen that shows an interstitial through the shared manager.
 * Its callback's onResult opens the downloaded-status list.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;
import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity;

public final class StatusSaverAdListener implements View.OnClickListener {
    public final MSD_StatusSaverActivity activity;

    public StatusSaverAdListener(MSD_StatusSaverActivity msd_statusSaverActivity) {
        this.activity = msd_statusSaverActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager.getInstance().showInterstitial(activity, new StatusSaverDownloadCallback(activity));
    }
}
