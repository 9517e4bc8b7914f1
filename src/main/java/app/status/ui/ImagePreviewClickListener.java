/*
 * Handles a tap on an image status. It asks the shared InterstitialManager to show an ad over the
 * fragment's activity and passes it an ImagePreviewCallback, which opens the preview once the ad
 * flow finishes. The fragment supplies the activity, and the adapter supplies the context used for
 * the launch.
 */
package app.status.ui;

import android.view.View;

import app.ads.InterstitialManager;
import app.status.model.StatusItem;

import com.norritia.statusgbworld.fragment.MSD_FragmentImage;

    public final class ImagePreviewClickListener implements View.OnClickListener {
        public final MSD_FragmentImage fragment;
        public final MSD_FragmentImage.ImageAdapter adapter;
        public final StatusItem status;

        public ImagePreviewClickListener(MSD_FragmentImage fragment, MSD_FragmentImage.ImageAdapter adapter, StatusItem status) {
            this.fragment = fragment;
            this.adapter = adapter;
            this.status = status;
        }

        @Override
        public void onClick(View v) {
            InterstitialManager.getInstance().showInterstitial(fragment.getActivity(), new ImagePreviewCallback(adapter, status));
        }
    }
