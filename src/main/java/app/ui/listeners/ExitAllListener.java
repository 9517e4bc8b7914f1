/*
 * Click handler for the exit screen that calls finishAffinity, finishing this activity and those
 * below it in the task that share its affinity.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_ExitingActivity;

public final class ExitAllListener implements View.OnClickListener {
    public final MSD_ExitingActivity activity;

    public ExitAllListener(MSD_ExitingActivity msd_exitingActivity) {
        this.activity = msd_exitingActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
