/*
 * Opens the privacy-policy address held in the app data detail in a browser. Clicks are throttled
 * through the activity's lastClickTime and clickInterval fields, which the other starting-screen
 * listeners share.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.activity.MSD_StartingActivity;

public final class StartingPrivacyListener implements View.OnClickListener {
    public final MSD_StartingActivity activity;

    public StartingPrivacyListener(MSD_StartingActivity mSD_StartingActivity) {
        this.activity = mSD_StartingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks that come faster than the click interval
        if (currentTimeMillis - activity.lastClickTime >= activity.clickInterval) {
            // The timestamp is stored only when a click is accepted, so rejected taps don't extend
            // the wait; e.g. with an interval of 1000 ms, a tap 400 ms after an accepted one is
            // dropped.
            activity.lastClickTime = currentTimeMillis;
            try {
                // The detail object and its privacy string may each be null; either case falls
                // through to the toast below.
                if (MsdApp.instance.getAppDataDetail() != null && MsdApp.instance.getAppDataDetail().getPrivacy() != null) {
                    String privacy = MsdApp.instance.getAppDataDetail().getPrivacy();
                    // A blank address, such as one made of only spaces, also falls through to the
                    // toast.
                    if (privacy.trim().length() != 0) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MsdApp.instance.getAppDataDetail().getPrivacy()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Pinning the package to com.android.chrome makes startActivity throw
                        // ActivityNotFoundException when that package can't handle the URL.
                        intent.setPackage("com.android.chrome");
                        try {
                            activity.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            // Chrome missing: let any browser open it
                            intent.setPackage(null);
                            activity.startActivity(intent);
                            return;
                        }
                    }
                }
                Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any other failure ends in the same toast, including an exception thrown by the
                // retry in the inner catch.
                Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
