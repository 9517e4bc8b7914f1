/*
 * Listener for a banner that loads only the backup unit. It sets the container and layout to
 * VISIBLE on success or INVISIBLE on failure, and hides its placeholder either way. Unlike
 * BannerAdListener, a failure here does not trigger another attempt.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class FallbackBannerAdListener extends AdListener {
    public final BannerAdManager manager;
    public final FrameLayout container;
    public final RelativeLayout layout;
    /** The placeholder of the loadBanner call that made this listener. */
    public final View placeholder;

    public FallbackBannerAdListener(BannerAdManager manager, FrameLayout container, RelativeLayout layout) {
        this.manager = manager;
        this.container = container;
        this.layout = layout;
        // The placeholder is captured now, because a later loadBanner call overwrites
        // manager.bannerContainer.
        this.placeholder = manager.bannerContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        container.setVisibility(View.INVISIBLE);
        layout.setVisibility(View.INVISIBLE);
        placeholder.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
        placeholder.setVisibility(View.GONE);

    }
}
