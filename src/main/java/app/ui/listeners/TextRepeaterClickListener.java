/*
 * Click handler that decides which messenger the text repeater opens, using the activity's
 * isAppInstalled check on two package names. It shows a choice dialog when both are present, opens
 * the app directly when only one is, and shows a toast when neither is.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity;

public final class TextRepeaterClickListener implements View.OnClickListener {
    public final MSD_TextRepeaterActivity activity;

    public TextRepeaterClickListener(MSD_TextRepeaterActivity msd_textRepeaterActivity) {
        this.activity = msd_textRepeaterActivity;
    }

    @Override
    public final void onClick(View view) {
        // The both-installed test must come first; otherwise the single-package branches would
        // open one app without offering the choice.
        if (activity.isAppInstalled("com.whatsapp") && activity.isAppInstalled("com.whatsapp.w4b")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.MyAlertDialogStyle);
            builder.setMessage("Choose Messenger");
            builder.setPositiveButton("Normal", new TextRepeaterNormalDialogListener(activity));
            builder.setNegativeButton("Business", new TextRepeaterBusinessDialogListener(activity));
            builder.show();
        } else if (activity.isAppInstalled("com.whatsapp")) {
            activity.openMessenger("com.whatsapp");
        } else if (activity.isAppInstalled("com.whatsapp.w4b")) {
            activity.openMessenger("com.whatsapp.w4b");
        } else {
            Toast.makeText(activity.getApplicationContext(), "App not Installed!", Toast.LENGTH_SHORT).show();
        }
    }
}
