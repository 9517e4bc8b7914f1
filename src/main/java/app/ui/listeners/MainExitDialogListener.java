/*
 * Stateless dialog button handler that only dismisses the dialog; one static instance can be
 * shared by any caller.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class MainExitDialogListener implements DialogInterface.OnClickListener {
    public static final MainExitDialogListener instance = new MainExitDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
