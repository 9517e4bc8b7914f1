/*
 * Back button on the preview screen; a click calls the activity's onBackPressed, so it acts as the
 * system back key would there.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_PreviewActivity;

public final class PreviewBackClickListener implements View.OnClickListener {
    public final MSD_PreviewActivity activity;

    public PreviewBackClickListener(MSD_PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
