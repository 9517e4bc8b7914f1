/*
 * Start-button handler for the main screen. It checks both storage permissions and requests them
 * if either is missing. Otherwise it records which of two checked packages are installed and loads
 * statuses for the resulting app type.
 */
package app.ui.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norritia.statusgbworld.activity.MSD_MainActivity;

public final class MainStartClickListener implements View.OnClickListener {
    public final MSD_MainActivity activity;

    public MainStartClickListener(MSD_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        boolean granted = true;
        // Below API 23 the check is skipped, so granted stays true and loading runs at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
            if (!granted) {
                // The request is asynchronous and granted stays false, so no loading happens
                // during this click.
                ActivityCompat.requestPermissions(activity, permissions, activity.permissionRequestCode);
            }
        }
        if (granted) {
            // If neither package is installed, no type is saved and appType keeps whatever value
            // the activity already held.
            if (activity.isAppInstalled("com.whatsapp") && activity.isAppInstalled("com.whatsapp.w4b")) {
                activity.saveAppType("both");
            } else if (activity.isAppInstalled("com.whatsapp")) {
                activity.saveAppType("wa");
            } else if (activity.isAppInstalled("com.whatsapp.w4b")) {
                activity.saveAppType("wb");
            }

            // When both packages are installed, the "wa" type is selected and loaded first.
            if ("both".equals(activity.appType)) {
                activity.selectedAppType = "wa";
                activity.loadStatus("wa");

            } else {
                String type = activity.appType;
                activity.selectedAppType = type;
                activity.loadStatus(type);
            }
        }
    }
}
