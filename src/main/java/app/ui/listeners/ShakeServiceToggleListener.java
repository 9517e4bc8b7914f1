/*
 * Toggles the shake service from its screen. Each click rereads the enabled flag from the
 * preference store and requires one of two checked packages to be installed. If the service is on,
 * it asks the user to confirm stopping it; if it is off, it starts it. When drawing over other
 * apps is not allowed, it first opens the overlay permission screen instead.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_ShakeToOpenWAActivity;

public final class ShakeServiceToggleListener implements View.OnClickListener {
    public final MSD_ShakeToOpenWAActivity activity;

    public ShakeServiceToggleListener(MSD_ShakeToOpenWAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The flag is refreshed here so the choice follows the stored value rather than a field
        // left over from an earlier state.
        activity.isShakeEnabled = activity.preferenceStore.getShakeEnabled();

        PackageManager packageManager = activity.getPackageManager();
        boolean isInstalled = true;
        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {

            // The second package is probed only when the first is missing, and isInstalled becomes
            // false only when both lookups throw.
            try {
                packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e2) {
                isInstalled = false;
            }
        }

        if (isInstalled) {
            if (activity.isShakeEnabled) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.MyAlertDialogStyle);
                builder.setMessage("Are You Sure To Stop Shake Service ?");
                builder.setPositiveButton("Yes", new ShakeStopListener(activity));
                builder.setNegativeButton("No", DismissDialogListener.instance);
                builder.show();
            } else if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(activity)) {
                    int requestCode = activity.overlayRequestCode;
                    Context appContext = activity.getApplicationContext();
                    String packageUri = "package:" + appContext.getPackageName();
                    Uri uri = Uri.parse(packageUri);
                    Intent intent = new Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            uri
                    );
                    // The service is not started here; starting it then depends on how the
                    // activity handles the result for overlayRequestCode.
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startShakeService();
                }
            }

            // This is set on every click while a package is installed, and it replaces any earlier
            // click listener on imageLeft.
            activity.getBinding().imageLeft.setOnClickListener(new ShakeCloseListener(activity));
        } else {
            Toast.makeText(activity, "App Not Install", Toast.LENGTH_SHORT).show();
        }


    }
}
