/*
 * onCreate reads the "text" extra, shows it in txtText, and passes the same string to the share
 * listener, so the shared text is exactly what is shown. The back listener and a banner complete
 * the screen.
 */
package com.norritia.statusgbworld.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ShareBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.FontPreviewFinishListener;
import app.ui.listeners.ShareTextListener;

import com.norritia.statusgbworld.R;

/**
 * One styled text, from the extra "text", with a share button.
 */
public class MSD_FontPreviewActivity extends AppCompatActivity {

    public ShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_preview);
        // This is null when the extra is missing. setText then shows nothing, and the share
        // listener also receives null.
        String text = getIntent().getStringExtra("text");
        binding = new ShareBinding(findViewById(R.id.root), findViewById(R.id.btnBack), null, null, null, null,
                findViewById(R.id.adContainer), findViewById(R.id.btnShare), null, null, null, null, findViewById(R.id.txtText));
        binding.titleView.setText(text);
        binding.backButton.setOnClickListener(new FontPreviewFinishListener(this));
        // The string is captured once here, so later changes to the view's text do not change what
        // is shared.
        binding.shareButton.setOnClickListener(new ShareTextListener(text, this));
        BannerAdManager.getInstance().loadBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }
}
