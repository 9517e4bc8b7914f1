/*
 * Stateless dialog button handler that just dismisses the dialog, ignoring which button was
 * pressed; a single static instance is shared.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class PreviewDismissDialogListener implements DialogInterface.OnClickListener {
    public static final PreviewDismissDialogListener instance = new PreviewDismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
