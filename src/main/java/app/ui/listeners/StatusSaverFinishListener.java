/*
 * Click handler that finishes the status saver activity, returning the user to the screen beneath
 * it in the back stack.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity;

public final class StatusSaverFinishListener implements View.OnClickListener {
    public final MSD_StatusSaverActivity activity;

    public StatusSaverFinishListener(MSD_StatusSaverActivity msd_statusSaverActivity) {
        this.activity = msd_statusSaverActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
