/*
 * Opens this app's store listing from the starting screen, using a URL built from the package
 * name. It applies the same lastClickTime and clickInterval throttling as the other
 * starting-screen listeners.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.norritia.statusgbworld.activity.MSD_StartingActivity;

public final class StartingRateListener implements View.OnClickListener {
    public final MSD_StartingActivity activity;

    public StartingRateListener(MSD_StartingActivity mSD_StartingActivity) {
        this.activity = mSD_StartingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks that come faster than the click interval
        if (currentTimeMillis - activity.lastClickTime >= activity.clickInterval) {
            // The timestamp is set before the intent starts, so a launch that fails still opens a
            // new throttle window.
            activity.lastClickTime = currentTimeMillis;
            try {
                String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Shown only when no installed activity handles the VIEW intent for the store URL.
                Toast.makeText(activity, " unable to find market app", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }
}
