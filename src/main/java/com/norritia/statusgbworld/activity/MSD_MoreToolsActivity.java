/*
 * Tool menu screen. onCreate binds the back button, four tool buttons and an ad container into an
 * ImageGridBinding, gives each button its own click listener, and then fills the ad container with
 * a native banner. All navigation happens inside those listeners; the activity keeps no state
 * beyond its binding and context.
 */
package com.norritia.statusgbworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeBannerLoader;
import app.ui.binding.ImageGridBinding;
import app.ui.listeners.MoreToolsEmptyMessageAdListener;
import app.ui.listeners.MoreToolsFancyTextAdListener;
import app.ui.listeners.MoreToolsFinishListener;
import app.ui.listeners.MoreToolsTextRepeaterAdListener;
import app.ui.listeners.ShakeToOpenAdListener;

import com.norritia.statusgbworld.R;

/**
 * The tools: fancy text, text repeater, empty message and shake to open.
 */
public class MSD_MoreToolsActivity extends AppCompatActivity {

    public Context context;
    public ImageGridBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_more_tools);
        // The slots passed as null stay empty. Of the bound views, this screen uses only the ad
        // container and imageOne to imageFive.
        binding = new ImageGridBinding(findViewById(R.id.root), findViewById(R.id.adContainer), findViewById(R.id.btnBack),
                findViewById(R.id.btnFancyText), findViewById(R.id.btnTextRepeater), findViewById(R.id.btnEmptyMessage),
                null, findViewById(R.id.btnShake), null, null, null, null);
        binding.imageOne.setOnClickListener(new MoreToolsFinishListener(this));
        binding.imageTwo.setOnClickListener(new MoreToolsFancyTextAdListener(this));
        binding.imageThree.setOnClickListener(new MoreToolsTextRepeaterAdListener(this));
        binding.imageFour.setOnClickListener(new MoreToolsEmptyMessageAdListener(this));
        binding.imageFive.setOnClickListener(new ShakeToOpenAdListener(this));
        // The loader gets both the container and its parent. The parent must be a RelativeLayout,
        // or this cast throws ClassCastException when the screen opens.
        NativeBannerLoader.showBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }
}
