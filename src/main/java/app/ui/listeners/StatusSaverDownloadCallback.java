/*
 * Callback paired with the status saver click handler. Its onResult starts the downloaded-status
 * activity from the status saver's context field and never reads the string argument.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_DownloadedStatusActivity;
import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity;

public final class StatusSaverDownloadCallback implements ResultCallback {
    public final MSD_StatusSaverActivity activity;

    public StatusSaverDownloadCallback(MSD_StatusSaverActivity msd_statusSaverActivity) {
        this.activity = msd_statusSaverActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_DownloadedStatusActivity.class));
    }
}
