package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import c.c.a.b.a.b_2;
import c.c.a.b.a.k;

/**
 * Listener for a banner loaded straight from the backup id. A failure leaves nothing further to
 * try, so the area is only hidden.
 */
public class FallbackBannerAdListener extends b_2 {
    public final BannerAdManager manager;
    public final FrameLayout container;
    public final RelativeLayout layout;

    public FallbackBannerAdListener(BannerAdManager manager, FrameLayout container, RelativeLayout layout) {
        this.manager = manager;
        this.container = container;
        this.layout = layout;
    }

    @Override
    public void c(k error) {
        container.setVisibility(View.INVISIBLE);
        layout.setVisibility(View.INVISIBLE);
        manager.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        container.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
        manager.bannerContainer.setVisibility(View.GONE);

    }
}
