package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.b.c.f_2;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_PreviewActivity;

/**
 * Delete button on the preview screen. Nothing is removed until the user confirms.
 */
public final class PreviewDeleteConfirmClickListener implements View.OnClickListener {
    public final MSD_PreviewActivity activity;

    public PreviewDeleteConfirmClickListener(MSD_PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MSD_PreviewActivity activity = this.activity;

        // Yes runs PreviewDeleteListener. No only dismisses through the shared
        // PreviewDismissDialogListener instance.
        f_2.a_2 builder = new f_2.a_2(activity.context, R.style.MyAlertDialogStyle);

        AlertController.b_2 params = builder.a;
        params.f = "Are you sure to delete?";
        PreviewDeleteListener listener = new PreviewDeleteListener(activity);
        params.g = "Yes";
        params.h = listener;
        PreviewDismissDialogListener dismissListener = PreviewDismissDialogListener.instance;
        params.i = "No";
        params.j = dismissListener;

        f_2 dialog = builder.create();
        dialog.show();
    }
}
