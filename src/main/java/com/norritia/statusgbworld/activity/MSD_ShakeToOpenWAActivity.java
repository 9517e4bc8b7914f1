/*
 * Settings screen for the shake feature. onCreate reads the saved shake flag from PreferenceStore,
 * shows the on or off image for it, and hands the back and toggle icons to listeners that call
 * back into this activity. startShakeService asks which messenger a shake should open.
 * savePreference and setShakeEnabled write straight through the store's editor. onActivityResult
 * asks the messenger question again once the overlay permission request returns with the
 * permission granted.
 */
package com.norritia.statusgbworld.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.PreferenceStore;
import app.ui.binding.DualImageBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.ShakeDismissListener;
import app.ui.listeners.ShakeServiceToggleListener;
import app.ui.listeners.ShakeStartBusinessListener;
import app.ui.listeners.ShakeStartNormalListener;

import com.norritia.statusgbworld.R;

/**
 * Turns the shake service on or off; while it runs, shaking the phone opens the chosen app.
 */
public class MSD_ShakeToOpenWAActivity extends AppCompatActivity {

    public PreferenceStore preferenceStore;
    public boolean isShakeEnabled;
    public Context context;
    /**
     * Request code that onActivityResult matches; whatever sends the user to the overlay settings
     * must use this same value.
     */
    public int overlayRequestCode = 102;
    public DualImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferenceStore = new PreferenceStore(this);
        isShakeEnabled = preferenceStore.getShakeEnabled();
        setContentView(R.layout.activity_shake);
        binding = new DualImageBinding(findViewById(R.id.root), findViewById(R.id.adContainer), findViewById(R.id.btnBack),
                findViewById(R.id.btnAction), null, null);
        // The icon reflects the stored flag only at creation; setShakeEnabled updates the field
        // and the stored value but not this image.
        binding.imageRight.setImageResource(isShakeEnabled ? R.drawable.on : R.drawable.off);
        binding.imageLeft.setOnClickListener(new ShakeDismissListener(this));
        binding.imageRight.setOnClickListener(new ShakeServiceToggleListener(this));
        BannerAdManager.getInstance().loadBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }

    public DualImageBinding getBinding() {
        return binding;
    }

    /**
     * Asks which app a shake should open; the chosen button starts the service.
     */
    public void startShakeService() {
        // The dialog uses the activity context kept in onCreate. Each button's listener receives
        // this activity, so the chosen messenger is handled through its methods.
        new AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
                .setMessage("Choose Messenger")
                .setPositiveButton("Normal", new ShakeStartNormalListener(this))
                .setNegativeButton("Business", new ShakeStartBusinessListener(this))
                .show();
    }

    /**
     * commit writes synchronously and returns once the value is stored, so a read that follows
     * sees the new value.
     */
    public void savePreference(String key, String value) {
        preferenceStore.editor.putString(key, value);
        preferenceStore.editor.commit();
    }

    public void setShakeEnabled(boolean enabled) {
        isShakeEnabled = enabled;
        preferenceStore.editor.putBoolean("shake_enabled", enabled);
        preferenceStore.editor.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. The request code limits this to the overlay request, and
        // canDrawOverlays is rechecked because the result code does not say whether the user
        // granted the permission; if it is still denied, nothing happens.
        if (requestCode == overlayRequestCode && Settings.canDrawOverlays(this)) {
            startShakeService();
        }
    }
}
