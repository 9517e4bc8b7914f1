package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import c.c.a.a.d1;
import c.c.a.a.k2;

import com.norritia.statusgbworld.activity.MSD_PreviewActivity;

import java.io.File;

/**
 * Positive button of the delete confirmation. It removes the file and tears down the player, then
 * finishes.
 */
public final class PreviewDeleteListener implements DialogInterface.OnClickListener {
    public final MSD_PreviewActivity activity;

    public PreviewDeleteListener(MSD_PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MSD_PreviewActivity activity = this.activity;

        dialogInterface.dismiss();
        new File(activity.filePath).delete();
        Toast.makeText(activity.getApplicationContext(), "Deleted successfully", 0).show();
        // Player errors are swallowed so that finish still runs.
        try {
            if (activity.player != null) {
                d1 player = activity.player;
                ((k2) player).q0();
                d1 stoppedPlayer = activity.player;
                ((k2) stoppedPlayer).l0();
            }
        } catch (Exception ignored) {
        }
        activity.finish();
    }
}
