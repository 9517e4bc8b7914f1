/*
 * Opens the privacy-policy link from the app data in a browser, then closes the popup that held
 * the link. An "Unable to open" toast appears when the app data or its privacy value is missing or
 * blank. The same toast appears when every launch attempt throws.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.activity.MSD_MainActivity;

import kotlin.text.StringsKt;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final MSD_MainActivity activity;
    public final PopupWindow popupWindow;

    public PrivacyLinkClickListener(MSD_MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (MsdApp.Companion.getAppDataDetail() == null || MsdApp.Companion.getAppDataDetail().getPrivacy() == null) {
                Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show();
            } else {
                String privacy = MsdApp.Companion.getAppDataDetail().getPrivacy();
                // Trimming first makes a whitespace-only value such as "  " count as empty.
                if (StringsKt.trim((CharSequence) privacy).toString().length() == 0) {
                    Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MsdApp.Companion.getAppDataDetail().getPrivacy()));
                    // NEW_TASK lets the browser start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // no Chrome installed, let the system pick a browser
                        intent.setPackage(null);
                        activity.startActivity(intent);
                    }
                }
            }
        } catch (Exception ignored) {
            // This also catches the ActivityNotFoundException from the second launch when no app
            // handles the link, so the user sees a toast instead of a crash.
            Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show();
        }
        // This runs after every branch, including the failure toasts, so the popup is dismissed on
        // each click.
        popupWindow.dismiss();
    }
}
