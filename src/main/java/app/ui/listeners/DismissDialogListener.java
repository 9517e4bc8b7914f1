/*
 * Stateless dialog button handler that only dismisses the dialog, shared through one static
 * instance that any caller can reuse.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
    }
}
