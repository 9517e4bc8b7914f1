package com.norritia.statusgbworld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.AdController;

import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;

/**
 * Launcher screen: loads the config, lets AdController show the app-open ad on this screen, and
 * moves on to the starting screen once the ad closes, or at once when ads are off.
 */
public class MSD_SplashingActivity extends AppCompatActivity {

    public static MSD_SplashingActivity instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        instance = this;
        loading = findViewById(R.id.progress);
        MsdApp.splashDone = false;
        MsdApp.instance.loadConfig(this::startAd);
    }

    /**
     * A loaded app-open ad shows at once and the splash moves on when it closes; an ad that does
     * not load within eight seconds is no longer waited for.
     */
    private void startAd() {
        if (!MsdApp.instance.isPrimaryAdDisabled()) {
            AdController.loadPrimary();
        } else if (!MsdApp.instance.isSecondaryAdDisabled()) {
            AdController.loadSecondary();
        } else {
            openNext();
            return;
        }
        handler.postDelayed(this::openNext, 8000);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * The ad is about to show, so the wait ends when it closes instead of on the timer.
     */
    public void onAdLoaded() {
        handler.removeCallbacksAndMessages(null);
    }

    public void openNext() {
        if (MsdApp.splashDone) return;
        MsdApp.splashDone = true;
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MSD_StartingActivity.class));
        finish();
    }
}
