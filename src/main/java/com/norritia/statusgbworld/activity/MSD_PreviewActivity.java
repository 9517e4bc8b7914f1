/*
 * Full-screen preview of one status file. onCreate reads the path and uri extras and uses the
 * path's .mp4 suffix to pick a layout: the video layout with an ExoPlayer playing the uri, or the
 * image layout with Glide loading it. It then wires the back, share and delete buttons from
 * whichever layout was chosen to shared listeners. The player is kept in a field so onDestroy can
 * release it; on the image branch it stays null.
 */
package com.norritia.statusgbworld.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.PlayerBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.PreviewBackClickListener;
import app.ui.listeners.PreviewDeleteConfirmClickListener;
import app.ui.listeners.PreviewShareClickListener;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norritia.statusgbworld.R;

/**
 * One status full screen, from the extras "path", "uri" and "type": an image by Glide, an .mp4 by
 * ExoPlayer. It can be shared; a saved copy (type "downloaded") can also be deleted.
 */
public class MSD_PreviewActivity extends AppCompatActivity {

    public Context context;
    public String filePath;
    public String fileUri;
    public Player player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // path only decides which layout is used, while uri is what gets played or shown. A
        // missing path extra makes the endsWith call below throw a NullPointerException.
        filePath = getIntent().getStringExtra("path");
        fileUri = getIntent().getStringExtra("uri");
        ImageView back;
        ImageView share;
        ImageView delete;
        FrameLayout adContainer;
        // The suffix check is case-sensitive: "a.mp4" plays as video, while "a.MP4" or any
        // non-.mp4 file goes to the image branch.
        if (filePath.endsWith(".mp4")) {
            setContentView(R.layout.activity_preview_video);
            PlayerBinding binding = new PlayerBinding(findViewById(R.id.root), findViewById(R.id.adContainer), null,
                    findViewById(R.id.btnBack), findViewById(R.id.btnShare), findViewById(R.id.btnDelete), null,
                    findViewById(R.id.playerView), null, null);
            // setMediaItem, prepare and play run in this order, so playback begins as soon as the
            // media is ready and the user does not need to tap.
            SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(exoPlayer);
            exoPlayer.setMediaItem(MediaItem.fromUri(fileUri));
            exoPlayer.prepare();
            exoPlayer.play();
            // Stored as a Player so onDestroy can release it; without that release the player's
            // decoder and buffers would outlive the screen.
            player = exoPlayer;
            back = binding.imageOne;
            share = binding.imageTwo;
            delete = binding.imageThree;
            adContainer = binding.adContainer;
        } else {
            setContentView(R.layout.activity_preview_image);
            ImagePreviewBinding binding = new ImagePreviewBinding(findViewById(R.id.root), findViewById(R.id.btnBack),
                    findViewById(R.id.adContainer), findViewById(R.id.imageView), null, null, null, null, null, null);
            // The image binding has no share or delete slot, so those two buttons are looked up by
            // id directly.
            Glide.with(this).load(Uri.parse(fileUri)).into(binding.imageView);
            back = binding.backButton;
            share = findViewById(R.id.btnShare);
            delete = findViewById(R.id.btnDelete);
            adContainer = binding.adContainer;
        }
        back.setOnClickListener(new PreviewBackClickListener(this));
        share.setOnClickListener(new PreviewShareClickListener(this));
        delete.setOnClickListener(new PreviewDeleteConfirmClickListener(this));
        // Delete shows only for type "downloaded"; any other type, or no type extra at all, hides
        // it. Calling equals on the literal means a null extra simply gives false.
        delete.setVisibility("downloaded".equals(getIntent().getStringExtra("type")) ? View.VISIBLE : View.GONE);
        // Same rule as the layouts above: the ad container's parent must be a RelativeLayout for
        // this cast.
        BannerAdManager.getInstance().loadBanner(this, adContainer, (RelativeLayout) adContainer.getParent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the image layout was used, so only a video preview releases a player.
        if (player != null) {
            player.release();
        }
    }
}
