/*
 * Click handler that finishes the tools activity it holds, sending the user back to the screen
 * beneath it in the back stack.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;

public final class MoreToolsFinishListener implements View.OnClickListener {
    public final MSD_MoreToolsActivity activity;

    public MoreToolsFinishListener(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
