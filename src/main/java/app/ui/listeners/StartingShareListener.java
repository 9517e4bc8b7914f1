/*
 * Shares a plain-text link to this app's store page through the system chooser. The tap is
 * throttled by the starting activity's lastClickTime and clickInterval.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.norritia.statusgbworld.activity.MSD_StartingActivity;

public final class StartingShareListener implements View.OnClickListener {
    public final MSD_StartingActivity activity;

    public StartingShareListener(MSD_StartingActivity mSD_StartingActivity) {
        this.activity = mSD_StartingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks that come faster than the click interval
        if (currentTimeMillis - activity.lastClickTime >= activity.clickInterval) {
            // Updated on every accepted tap; any tap less than clickInterval after it is ignored.
            activity.lastClickTime = currentTimeMillis;
            String packageName = activity.getPackageName();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT",
                    "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName);
            intent.setType("text/plain");
            // The chooser, titled Share App, lets the user pick any app that accepts text/plain.
            activity.startActivity(Intent.createChooser(intent, "Share App"));
        }
    }
}
