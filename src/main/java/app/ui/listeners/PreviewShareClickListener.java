/*
 * Shares the previewed file through the system chooser. The activity's fileUri string is turned
 * into a File by StatusFileHelper and wrapped in a content URI from the app's FileProvider. That
 * URI is then sent as the stream extra of a SEND intent.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.status.model.StatusFileHelper;

import com.norritia.statusgbworld.activity.MSD_PreviewActivity;

import java.io.File;

public final class PreviewShareClickListener implements View.OnClickListener {
    public final MSD_PreviewActivity activity;

    public PreviewShareClickListener(MSD_PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse(activity.fileUri);
        Intent intent = new Intent("android.intent.action.SEND");
        Context applicationContext = activity.getApplicationContext();
        // The authority is the package name plus ".provider", and it must match a declared
        // FileProvider authority or getUriForFile throws.
        String authority = activity.getApplication().getPackageName() + ".provider";
        File file = StatusFileHelper.INSTANCE.getFileFromUri(applicationContext, uri);
        Uri contentUri = FileProvider.getUriForFile(applicationContext, authority, file);

        String type = activity.fileUri.endsWith(".mp4") ? "video/*" : "image/*";

        intent.setType(type);
        intent.putExtra("android.intent.extra.STREAM", contentUri);

        activity.startActivity(Intent.createChooser(intent, "Share using"));
    }
}
