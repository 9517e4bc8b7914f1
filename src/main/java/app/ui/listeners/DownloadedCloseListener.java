/*
 * Click handler for the close control of the downloaded-status screen; it finishes that activity
 * and holds only the reference given to its constructor.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_DownloadedStatusActivity;

public final class DownloadedCloseListener implements View.OnClickListener {
    public final MSD_DownloadedStatusActivity activity;

    public DownloadedCloseListener(MSD_DownloadedStatusActivity mSD_DownloadedStatusActivity) {
        this.activity = mSD_DownloadedStatusActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
