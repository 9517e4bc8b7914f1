/*
 * Click handler for one item in the downloaded-status list. It shows an interstitial over the
 * adapter's activity and hands DownloadedPreviewCallback the tapped item, so the preview opens
 * when the interstitial manager calls that callback back.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;
import app.status.model.StatusItem;
import com.norritia.statusgbworld.activity.MSD_DownloadedStatusActivity;

public final class DownloadedItemClickListener implements View.OnClickListener {
    public final MSD_DownloadedStatusActivity.StatusAdapter holder;
    public final StatusItem status;

    public DownloadedItemClickListener(MSD_DownloadedStatusActivity.StatusAdapter adapter, StatusItem statusItem) {
        this.holder = adapter;
        this.status = statusItem;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager.getInstance().showInterstitial(holder.activity, new DownloadedPreviewCallback(status, holder));
    }
}
