/*
 * Popup button on the main screen that opens this app's own store listing. It builds a VIEW intent
 * from the package name, then closes the popup.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.norritia.statusgbworld.activity.MSD_MainActivity;

public final class MainPopupRateListener implements View.OnClickListener {
    public final MSD_MainActivity activity;
    public final PopupWindow mpopup;

    public MainPopupRateListener(MSD_MainActivity mSD_MainActivity, PopupWindow popupWindow) {
        this.activity = mSD_MainActivity;
        this.mpopup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        try {
            String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No activity can handle the store URL, so the user gets this toast instead of an
            // uncaught exception.
            Toast.makeText(activity, " unable to find app", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
        // Runs after every outcome of the try, so the popup closes even when the link could not be
        // opened.
        mpopup.dismiss();
    }
}
