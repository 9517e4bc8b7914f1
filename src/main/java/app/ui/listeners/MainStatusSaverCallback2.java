/*
 * Result callback that opens MSD_StatusSaverActivity from the main activity's context. The result
 * string is ignored, so every call starts that screen whatever value the caller passes.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;

import com.norritia.statusgbworld.activity.MSD_MainActivity;
import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity;

public final class MainStatusSaverCallback2 implements ResultCallback {
    public final MSD_MainActivity activity;

    public MainStatusSaverCallback2(MSD_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_StatusSaverActivity.class));
    }
}
