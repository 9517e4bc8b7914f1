/*
 * Result callback that opens the main activity from the starting activity. The result string is
 * ignored, so any value passed to onResult, including null, leads to the main screen.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_MainActivity;
import com.norritia.statusgbworld.activity.MSD_StartingActivity;

public final class MainScreenCallback implements ResultCallback {
    public final MSD_StartingActivity activity;

    public MainScreenCallback(MSD_StartingActivity msd_startingActivity) {
        this.activity = msd_startingActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity, MSD_MainActivity.class));
    }
}
