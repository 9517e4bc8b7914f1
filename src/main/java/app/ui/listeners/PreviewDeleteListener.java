/*
 * Handles the Yes button of the delete confirmation. It closes the dialog, deletes the file at the
 * activity's filePath and reports the outcome in a toast. It then stops and releases the media
 * player if one exists, and finishes the preview.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.norritia.statusgbworld.activity.MSD_PreviewActivity;

import java.io.File;

public final class PreviewDeleteListener implements DialogInterface.OnClickListener {
    public final MSD_PreviewActivity activity;

    public PreviewDeleteListener(MSD_PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // File.delete returns false instead of throwing when the file is missing or cannot be
        // removed, which selects the failure toast.
        boolean deleted = new File(activity.filePath).delete();
        Toast.makeText(activity.getApplicationContext(), deleted ? "Deleted successfully" : "Delete failed", Toast.LENGTH_SHORT).show();
        // Errors from stopping or releasing the player are swallowed so that finish is still
        // reached.
        try {
            if (activity.player != null) {
                activity.player.stop();
                activity.player.release();
            }
        } catch (Exception ignored) {
        }
        activity.finish();
    }
}
