/*
 * The listener holds the main activity and the popup it was opened from. The activity supplies
 * both the package name for the link and the context that starts the chooser.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.norritia.statusgbworld.activity.MSD_MainActivity;

/**
 * Popup share button: sends this app's Play Store link through the system chooser, then closes
 * the popup.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final MSD_MainActivity activity;
    public final PopupWindow mpopup;

    public ShareAppClickListener(MSD_MainActivity mSD_MainActivity, PopupWindow popupWindow) {
        this.activity = mSD_MainActivity;
        this.mpopup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        // The link is built from getPackageName when the button is tapped, so a build with a
        // different application id shares its own store listing.
        intent.putExtra("android.intent.extra.TEXT",
                "Check out the App at: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, "Share App"));
        // Dismissal comes after startActivity returns, so if the chooser launch throws, the popup
        // stays open.
        mpopup.dismiss();
    }
}
