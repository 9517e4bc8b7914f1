/*
 * Click handler on the main screen that shows an interstitial first and passes
 * MainDirectChatCallback, so the direct-chat screen is opened only through that callback.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialManager;
import com.norritia.statusgbworld.activity.MSD_MainActivity;

public final class MainDirectChatClickListener implements View.OnClickListener {
    public final MSD_MainActivity activity;

    public MainDirectChatClickListener(MSD_MainActivity mSD_MainActivity) {
        this.activity = mSD_MainActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager.getInstance().showInterstitial(activity, new MainDirectChatCallback(activity));
    }
}
