/*
 * Handles a tap on a popup button of the main screen: it requests an interstitial with a more-apps
 * callback, then closes the popup it was constructed with.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import app.ads.InterstitialManager;
import com.norritia.statusgbworld.activity.MSD_MainActivity;

/**
 * Popup button that shows an interstitial. MoreAppsAdCallback continues once the interstitial
 * reports a result.
 */
public final class MainPopupAdListener implements View.OnClickListener {
    public final MSD_MainActivity activity;
    /**
     * Popup that owns the tapped button; it is dismissed after each click.
     */
    public final PopupWindow mpopup;

    public MainPopupAdListener(MSD_MainActivity mSD_MainActivity, PopupWindow popupWindow) {
        this.activity = mSD_MainActivity;
        this.mpopup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // The popup is dismissed right after this request returns, not from inside the callback.
        InterstitialManager.getInstance().showInterstitial(activity, new MoreAppsAdCallback(activity));
        mpopup.dismiss();
    }
}
