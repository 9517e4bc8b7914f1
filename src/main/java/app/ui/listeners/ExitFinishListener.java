/*
 * Click handler for the exit screen that finishes only that activity, unlike the handler that
 * calls finishAffinity, leaving the activities below it alone.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_ExitingActivity;

public final class ExitFinishListener implements View.OnClickListener {
    public final MSD_ExitingActivity activity;

    public ExitFinishListener(MSD_ExitingActivity msd_exitingActivity) {
        this.activity = msd_exitingActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
