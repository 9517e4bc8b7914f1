/*
 * Second click handler on the shake settings screen; it also just finishes the activity it was
 * constructed with, which closes that screen.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_ShakeToOpenWAActivity;

public final class ShakeDismissListener implements View.OnClickListener {
    public final MSD_ShakeToOpenWAActivity activity;

    public ShakeDismissListener(MSD_ShakeToOpenWAActivity mSD_ShakeToOpenWAActivity) {
        this.activity = mSD_ShakeToOpenWAActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
