/*
 * Click handler that sends a view tap on the main screen through the activity's onBackPressed, so
 * the tap acts like the system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_MainActivity;

public final class MainBackListener implements View.OnClickListener {
    public final MSD_MainActivity activity;

    public MainBackListener(MSD_MainActivity mSD_MainActivity) {
        this.activity = mSD_MainActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
