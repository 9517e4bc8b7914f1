/*
 * Dialog button handler that closes the dialog and then opens the system app-details settings page
 * for this app. The page is chosen by a package: URI built from the activity's package name and
 * started from that activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norritia.statusgbworld.activity.MSD_MainActivity;

public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final MSD_MainActivity activity;

    public AppSettingsDialogListener(MSD_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts with a null fragment yields package:<name>, which is the data form the
        // app-details action expects.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
