/*
 * Click handler on the shake settings screen that finishes its activity; the activity passed in
 * once is the only state it keeps.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_ShakeToOpenWAActivity;

public final class ShakeCloseListener implements View.OnClickListener {
    public final MSD_ShakeToOpenWAActivity activity;

    public ShakeCloseListener(MSD_ShakeToOpenWAActivity mSD_ShakeToOpenWAActivity) {
        this.activity = mSD_ShakeToOpenWAActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
