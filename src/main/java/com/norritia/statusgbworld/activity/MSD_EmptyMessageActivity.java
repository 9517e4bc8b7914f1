/*
 * Screen that sends an invisible message. onCreate wires the back and action images to their
 * listeners and loads a banner. openMessenger is the public call that starts a plain-text share to
 * a given package.
 */
package com.norritia.statusgbworld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.DualImageBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.EmptyMessageClickListener;
import app.ui.listeners.EmptyMessageCloseListener;

import com.norritia.statusgbworld.R;

/**
 * Sends a message that shows as blank.
 */
public class MSD_EmptyMessageActivity extends AppCompatActivity {

    public Context context;
    public DualImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_empty_message);
        binding = new DualImageBinding(findViewById(R.id.root), findViewById(R.id.adContainer), findViewById(R.id.btnBack),
                findViewById(R.id.btnAction), null, null);
        binding.imageLeft.setOnClickListener(new EmptyMessageCloseListener(this));
        binding.imageRight.setOnClickListener(new EmptyMessageClickListener(this));
        // As on the other screens, adContainer's parent must be a RelativeLayout or the cast
        // throws.
        BannerAdManager.getInstance().loadBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }

    /**
     * Sends a blank Braille cell: it shows as nothing, yet is not trimmed away as white space.
     */
    public void openMessenger(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "\u2800");
        // setPackage sends the share straight to that app without a chooser. If the app is not
        // installed, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        startActivity(intent);
    }
}
