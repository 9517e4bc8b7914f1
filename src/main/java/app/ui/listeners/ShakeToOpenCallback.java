/*
 * Callback given to the interstitial manager by the shake-to-open click handler. Its onResult
 * starts the shake-to-open activity using the tools activity's context field, whatever string it
 * receives.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;
import com.norritia.statusgbworld.activity.MSD_ShakeToOpenWAActivity;

public final class ShakeToOpenCallback implements ResultCallback {
    public final MSD_MoreToolsActivity activity;

    public ShakeToOpenCallback(MSD_MoreToolsActivity msd_moreToolsActivity) {
        this.activity = msd_moreToolsActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_ShakeToOpenWAActivity.class));
    }
}
