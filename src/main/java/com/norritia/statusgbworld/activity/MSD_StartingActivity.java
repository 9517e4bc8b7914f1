/*
 * Entry menu shown after the splash. onCreate binds the continue, privacy, rate and share buttons
 * to their listeners and fills the ad container with a native banner. The listeners read the
 * click-timing fields below to drop rapid repeat clicks.
 */
package com.norritia.statusgbworld.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeBannerLoader;
import app.ui.binding.QuadImageBinding;
import app.ui.listeners.StartingContinueListener;
import app.ui.listeners.StartingPrivacyListener;
import app.ui.listeners.StartingRateListener;
import app.ui.listeners.StartingShareListener;

import com.norritia.statusgbworld.R;

/**
 * First screen after the splash: continue, privacy policy, rate and share.
 */
public class MSD_StartingActivity extends AppCompatActivity {

    /**
     * Privacy, rate and share ignore a click that comes within clickInterval ms of the last one.
     */
    public long lastClickTime = 0;
    /**
     * With the default of 1000, a click at 1500 ms that follows one at 1000 ms is dropped, while
     * one at 2100 ms goes through.
     */
    public long clickInterval = 1000;
    public QuadImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        binding = new QuadImageBinding(findViewById(R.id.root), findViewById(R.id.adContainer), null, null,
                findViewById(R.id.btnContinue), findViewById(R.id.btnPrivacy), findViewById(R.id.btnRate),
                findViewById(R.id.btnShare), null, null, null, null, null);
        binding.imageOne.setOnClickListener(new StartingContinueListener(this));
        binding.imageTwo.setOnClickListener(new StartingPrivacyListener(this));
        binding.imageThree.setOnClickListener(new StartingRateListener(this));
        binding.imageFour.setOnClickListener(new StartingShareListener(this));
        // The container's parent is cast to RelativeLayout, so changing that parent's type in the
        // layout would make this screen fail on open.
        NativeBannerLoader.showBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }
}
