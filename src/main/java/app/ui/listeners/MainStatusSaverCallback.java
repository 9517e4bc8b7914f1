/*
 * Result callback that starts the status-saver activity from the main activity's context once it
 * is invoked; it does not read the string argument.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_MainActivity;
import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity;

public final class MainStatusSaverCallback implements ResultCallback {
    public final MSD_MainActivity activity;

    public MainStatusSaverCallback(MSD_MainActivity mSD_MainActivity) {
        this.activity = mSD_MainActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_StatusSaverActivity.class));
    }
}
