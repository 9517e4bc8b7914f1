/*
 * Click handler that finishes the fancy-text activity it holds, returning the user to the screen
 * beneath it in the back stack.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_FancyTextActivity;

public final class FancyTextFinishListener implements View.OnClickListener {
    public final MSD_FancyTextActivity activity;

    public FancyTextFinishListener(MSD_FancyTextActivity msd_fancyTextActivity) {
        this.activity = msd_fancyTextActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
