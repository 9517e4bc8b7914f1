/*
 * Runs when the interstitial flow started by ImagePreviewClickListener reports back, and opens
 * MSD_PreviewActivity for the tapped image status from the adapter's context. The adPage argument
 * is ignored. The status path and Uri are passed as string extras, with "type" always set to
 * "status".
 */
package app.status.ui;

import android.content.Context;
import android.content.Intent;

import app.ads.ResultCallback;
import app.status.model.StatusItem;

import com.norritia.statusgbworld.activity.MSD_PreviewActivity;
import com.norritia.statusgbworld.fragment.MSD_FragmentImage;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewCallback implements ResultCallback {
    public final MSD_FragmentImage.ImageAdapter adapter;
    public final StatusItem status;

    public ImagePreviewCallback(MSD_FragmentImage.ImageAdapter adapter, StatusItem status) {
        this.adapter = adapter;
        this.status = status;
    }

    @Override
    public void onResult(String adPage) {
        Intent intent = new Intent(this.adapter.context, MSD_PreviewActivity.class);
        intent.putExtra("path", this.status.getPath().toString());
        intent.putExtra("uri", this.status.uri.toString());
        intent.putExtra("type", "status");
        Context context = this.adapter.context;
        // Throws if the adapter holds no context, instead of skipping the launch without a trace.
        Intrinsics.checkNotNull(context);
        context.startActivity(intent);
    }
}
