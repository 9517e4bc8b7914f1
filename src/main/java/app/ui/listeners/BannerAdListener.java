/*
 * Reacts to the primary banner's load result by setting the visibility of the ad container, its
 * surrounding layout and the loader placeholder. On failure it builds a second AdView with the
 * backup unit id and the manager's computed size. That view's own anonymous listener applies the
 * same show or hide outcome and does not retry again. Every path leaves the placeholder GONE,
 * while the container and layout become VISIBLE on a load and INVISIBLE when nothing loads.
 */
package app.ui.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener for the primary banner. When it loads the banner shows and the loader placeholder
 * goes GONE. When it fails to load, the backup unit is tried once.
 */
public class BannerAdListener extends AdListener {
    public final BannerAdManager manager;
    public final FrameLayout container;
    public final RelativeLayout layout;
    /** The placeholder of the loadBanner call that made this listener. */
    public final View placeholder;
    public final Activity activity;

    public BannerAdListener(BannerAdManager manager, FrameLayout container, RelativeLayout layout, Activity activity) {
        this.manager = manager;
        this.container = container;
        this.layout = layout;
        this.activity = activity;
        // The placeholder is read now rather than in a callback, because a later loadBanner call
        // replaces manager.bannerContainer with its own view.
        this.placeholder = manager.bannerContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // the primary banner failed, so the backup unit is tried
        if (manager.appDetail.getBackupBannerId() != null && !TextUtils.isEmpty(manager.appDetail.getBackupBannerId())) {
            AdView adView = new AdView(activity);
            adView.setAdSize(manager.getAdSize(activity));
            adView.setAdUnitId(manager.appDetail.getBackupBannerId());
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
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
            });
            // The backup view is added next to the failed primary view, and the primary view is
            // not removed from the container.
            container.addView(adView);
        } else {
            // With no backup id configured, the slot is hidden at once.
            container.setVisibility(View.INVISIBLE);
            layout.setVisibility(View.INVISIBLE);
            placeholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
        placeholder.setVisibility(View.GONE);
    }
}
