/*
 * Result callback that launches the more-apps screen from the main activity whenever onResult
 * fires, regardless of the string it receives; the Intent uses the activity itself as context.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_MainActivity;
import com.norritia.statusgbworld.activity.MSD_MoreAppsActivity;

public final class MoreAppsAdCallback implements ResultCallback {
    public final MSD_MainActivity activity;

    public MoreAppsAdCallback(MSD_MainActivity msd_mainActivity) {
        this.activity = msd_mainActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity, MSD_MoreAppsActivity.class));
    }
}
