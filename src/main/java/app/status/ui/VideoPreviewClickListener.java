/*
 * Handles a tap on a video status. It asks the shared InterstitialManager to show an ad over the
 * fragment's activity and passes it a VideoPreviewCallback, which opens the preview once the ad
 * flow finishes. The fragment supplies the activity, and the adapter supplies the context used for
 * the launch.
 */
package app.status.ui;

import android.view.View;

import app.ads.InterstitialManager;
import app.status.model.StatusItem;

import com.norritia.statusgbworld.fragment.MSD_FragmentVideo;

    public final class VideoPreviewClickListener implements View.OnClickListener {
        public final MSD_FragmentVideo fragment;
        public final MSD_FragmentVideo.VideoAdapter adapter;
        public final StatusItem status;

        public VideoPreviewClickListener(MSD_FragmentVideo fragment, MSD_FragmentVideo.VideoAdapter adapter, StatusItem status) {
            this.fragment = fragment;
            this.adapter = adapter;
            this.status = status;
        }

        @Override
        public void onClick(View v) {
            InterstitialManager.getInstance().showInterstitial(fragment.getActivity(), new VideoPreviewCallback(adapter, status));
        }
    }
