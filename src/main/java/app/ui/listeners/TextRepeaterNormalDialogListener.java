/*
 * Positive-button handler for the text repeater's messenger-choice dialog. It dismisses the
 * dialog, then asks the activity to open the normal package, ignoring the button index.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity;

public final class TextRepeaterNormalDialogListener implements DialogInterface.OnClickListener {
    public final MSD_TextRepeaterActivity activity;

    public TextRepeaterNormalDialogListener(MSD_TextRepeaterActivity msd_textRepeaterActivity) {
        this.activity = msd_textRepeaterActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.openMessenger("com.whatsapp");
    }
}
