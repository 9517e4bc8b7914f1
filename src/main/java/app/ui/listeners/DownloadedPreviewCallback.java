/*
 * Callback that the interstitial manager invokes after a downloaded item is tapped; it starts the
 * preview activity for that one status. The item's URI and path go into the intent as string
 * extras, together with the type tag "downloaded". The activity is launched from the adapter's
 * activity, and the string passed to onResult is not read.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import app.ads.ResultCallback;
import app.status.model.StatusItem;
import com.norritia.statusgbworld.activity.MSD_DownloadedStatusActivity;
import com.norritia.statusgbworld.activity.MSD_PreviewActivity;

public final class DownloadedPreviewCallback implements ResultCallback {
    public final StatusItem status;
    public final MSD_DownloadedStatusActivity.StatusAdapter holder;

    public DownloadedPreviewCallback(StatusItem statusItem, MSD_DownloadedStatusActivity.StatusAdapter adapter) {
        this.status = statusItem;
        this.holder = adapter;
    }

    @Override
    public final void onResult(String str) {
        Intent intent;
        if (status.isVideo()) {
            intent = new Intent(holder.activity, MSD_PreviewActivity.class);
        } else {
            intent = new Intent(holder.activity, MSD_PreviewActivity.class);
        }
        intent.putExtra("uri", status.uri.toString());
        intent.putExtra("path", status.getPath().toString());
        intent.putExtra("type", "downloaded");
        Activity activity = holder.activity;
        activity.startActivity(intent);
    }
}
