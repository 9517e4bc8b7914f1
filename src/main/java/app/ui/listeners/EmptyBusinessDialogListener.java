/*
 * Dialog button handler that closes the messenger-choice dialog and then asks the empty-message
 * activity to open the business package.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.norritia.statusgbworld.activity.MSD_EmptyMessageActivity;

public final class EmptyBusinessDialogListener implements DialogInterface.OnClickListener {
    public final MSD_EmptyMessageActivity activity;

    public EmptyBusinessDialogListener(MSD_EmptyMessageActivity msd_emptyMessageActivity) {
        this.activity = msd_emptyMessageActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before openMessenger runs, and the button index i is not read.
        dialogInterface.dismiss();
        this.activity.openMessenger("com.whatsapp.w4b");
    }
}
