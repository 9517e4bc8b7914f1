/*
 * Result callback that behaves like MainStatusSaverCallback: when called, it starts the
 * status-saver activity from the main activity's context and ignores the string.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_MainActivity;
import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity;

public final class MainStatusSaverCallbackTwo implements ResultCallback {
    public final MSD_MainActivity activity;

    public MainStatusSaverCallbackTwo(MSD_MainActivity mSD_MainActivity) {
        this.activity = mSD_MainActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_StatusSaverActivity.class));
    }
}
