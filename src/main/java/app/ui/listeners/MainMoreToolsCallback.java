/*
 * Result callback that opens MSD_MoreToolsActivity from the main activity's context. The result
 * string is ignored, so every call starts that screen whatever value the caller passes.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;

import com.norritia.statusgbworld.activity.MSD_MainActivity;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;

public final class MainMoreToolsCallback implements ResultCallback {
    public final MSD_MainActivity activity;

    public MainMoreToolsCallback(MSD_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_MoreToolsActivity.class));
    }
}
