/*
 * Shows a Yes/No confirmation before the previewed file is deleted. Yes is bound to a
 * PreviewDeleteListener for this activity, and No is bound to the shared
 * PreviewDismissDialogListener instance.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_PreviewActivity;

public final class PreviewDeleteConfirmClickListener implements View.OnClickListener {
    public final MSD_PreviewActivity activity;

    public PreviewDeleteConfirmClickListener(MSD_PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog is built on each click, using the activity's context and the app's alert
        // dialog style.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.MyAlertDialogStyle);

        builder.setMessage("Are you sure to delete?");
        PreviewDeleteListener listener = new PreviewDeleteListener(activity);
        builder.setPositiveButton("Yes", listener);
        PreviewDismissDialogListener dismissListener = PreviewDismissDialogListener.instance;
        builder.setNegativeButton("No", dismissListener);

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
