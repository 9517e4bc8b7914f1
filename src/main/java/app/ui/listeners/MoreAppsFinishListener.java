/*
 * Click handler that finishes the more-apps activity, sending the user back to the screen beneath
 * it in the back stack.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_MoreAppsActivity;

public final class MoreAppsFinishListener implements View.OnClickListener {
    public final MSD_MoreAppsActivity activity;

    public MoreAppsFinishListener(MSD_MoreAppsActivity msd_moreAppsActivity) {
        this.activity = msd_moreAppsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
