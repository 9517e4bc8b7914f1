/*
 * Negative-button handler for the text repeater's messenger-choice dialog; it dismisses the
 * dialog, then asks the activity to open the business package.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity;

public final class TextRepeaterBusinessDialogListener implements DialogInterface.OnClickListener {
    public final MSD_TextRepeaterActivity activity;

    public TextRepeaterBusinessDialogListener(MSD_TextRepeaterActivity msd_textRepeaterActivity) {
        this.activity = msd_textRepeaterActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not read.
        dialogInterface.dismiss();
        this.activity.openMessenger("com.whatsapp.w4b");
    }
}
