/*
 * Click handler that picks which messenger the empty-message screen opens by probing the package
 * manager for two package names. When both are installed, it shows a choice dialog, and each of
 * its two buttons hands off to its own dialog listener. When only one is found, it opens that one
 * directly through the activity's openMessenger. When neither is found, it shows a short toast.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_EmptyMessageActivity;

public final class EmptyMessageClickListener implements View.OnClickListener {
    public final MSD_EmptyMessageActivity activity;

    public EmptyMessageClickListener(MSD_EmptyMessageActivity msd_emptyMessageActivity) {
        this.activity = msd_emptyMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        // An app counts as installed when the package manager finds its package
        PackageManager packageManager = activity.getPackageManager();
        boolean whatsAppInstalled = false;
        // The flag becomes true only if getPackageInfo returns without throwing; the
        // NameNotFoundException for an absent package is swallowed.
        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (whatsAppInstalled) {
            PackageManager businessPackageManager = activity.getPackageManager();
            boolean businessInstalled = false;
            try {
                businessPackageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                businessInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            // With both packages present the user decides, and the early return skips the
            // single-package checks below.
            if (businessInstalled) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.MyAlertDialogStyle);
                builder.setMessage("Choose Messenger");
                builder.setPositiveButton("Normal", new EmptyMessageWhatsAppListener(activity));
                builder.setNegativeButton("Business", new EmptyBusinessDialogListener(activity));
                builder.show();
                return;
            }
        }
        // Reached whenever either package is missing; the normal package is probed again here
        // rather than reusing the earlier flag.
        PackageManager normalPackageManager = activity.getPackageManager();
        boolean normalInstalled = false;
        try {
            normalPackageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            normalInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (normalInstalled) {
            activity.openMessenger("com.whatsapp");
        } else {
            PackageManager businessPackageManager = activity.getPackageManager();
            // This flag starts true and is cleared in the catch, the reverse of the earlier
            // pattern, with the same outcome.
            boolean businessInstalled = true;
            try {
                businessPackageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                businessInstalled = false;
            }
            if (businessInstalled) {
                activity.openMessenger("com.whatsapp.w4b");
            } else {
                // Neither package was found, so only a toast is shown and nothing is opened.
                Toast.makeText(activity.getApplicationContext(), "App not Installed!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
