/*
 * Callback handed to the interstitial manager by the tools-screen click handler. Its onResult
 * starts the empty-message activity using the tools activity's context field and never reads the
 * string argument.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_EmptyMessageActivity;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;

public final class MoreToolsEmptyMessageCallback implements ResultCallback {
    public final MSD_MoreToolsActivity activity;

    public MoreToolsEmptyMessageCallback(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_EmptyMessageActivity.class));
    }
}
