package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;
import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity;

/**
 * Completion callback used by MoreToolsTextRepeaterAdListener; opens the text-repeater screen once the
 * interstitial reports back, ignoring the result string.
 */
public final class TextRepeaterCallback implements ResultCallback {
    public final MSD_MoreToolsActivity activity;

    public TextRepeaterCallback(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_TextRepeaterActivity.class));
    }
}
