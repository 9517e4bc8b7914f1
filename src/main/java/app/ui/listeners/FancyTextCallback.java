package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_FancyTextActivity;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;

/**
 * Completion callback used by MoreToolsFancyTextAdListener; opens the fancy-text screen and ignores
 * the result string.
 */
public final class FancyTextCallback implements ResultCallback {
    public final MSD_MoreToolsActivity activity;

    public FancyTextCallback(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_FancyTextActivity.class));
    }
}
