/*
 * Loads one banner ad into a given container when the app data enables ads, and shows a loader
 * placeholder until the ad answers. loadBanner uses the primary unit with a BannerAdListener,
 * which can retry with the backup unit, or the backup unit alone with a FallbackBannerAdListener.
 * It hides the slot when neither id is set or when setup throws. getAdSize computes a screen-width
 * banner size and is also used by the backup path in BannerAdListener. The manager is a shared
 * singleton, so bannerContainer and appDetail are overwritten by each call.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.model.AppDataDetail;

public class BannerAdManager {

    public static BannerAdManager instance;

    /**
     * Placeholder from the latest loadBanner call. Each banner listener keeps the one of its own
     * call and hides it once the ad loads or fails.
     */
    public LinearLayout bannerContainer;
    public AppDataDetail appDetail;

    /**
     * Creates the single shared manager lazily on the first call and returns the same object
     * afterwards.
     */
    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public void loadBanner(final Activity context, final FrameLayout container, final RelativeLayout layout) {
        // The app data is re-read on every call, so changes to it apply to the next banner that
        // loads.
        appDetail = MsdApp.Companion.getAppDataDetail();
        if (appDetail != null && appDetail.getAdStatus() != null
                && !TextUtils.isEmpty(appDetail.getAdStatus())
                && appDetail.getAdStatus().equalsIgnoreCase("1")) {
            // The placeholder is inflated without attaching and then added before the AdView, so
            // the ad is drawn over it once it appears.
            bannerContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_loader_banner, container, false);
            container.addView(bannerContainer);
            layout.setVisibility(View.VISIBLE);
            container.setBackgroundResource(R.drawable.adbgbanner);
            try {
                if (appDetail.getBannerId() != null && !TextUtils.isEmpty(appDetail.getBannerId())) {
                    AdView adView = new AdView(context);
                    adView.setAdSize(getAdSize(context));
                    adView.setAdUnitId(appDetail.getBannerId());
                    adView.loadAd(new AdRequest.Builder().build());
                    adView.setAdListener(new BannerAdListener(this, container, layout, context));
                    container.addView(adView);
                } else if (appDetail.getBackupBannerId() != null && !TextUtils.isEmpty(appDetail.getBackupBannerId())) {
                    AdView adView = new AdView(context);
                    adView.setAdSize(getAdSize(context));
                    adView.setAdUnitId(appDetail.getBackupBannerId());
                    adView.loadAd(new AdRequest.Builder().build());
                    adView.setAdListener(new FallbackBannerAdListener(this, container, layout));
                    container.addView(adView);
                } else {
                    container.setVisibility(View.INVISIBLE);
                    layout.setVisibility(View.INVISIBLE);
                    bannerContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                try {
                    container.setVisibility(View.INVISIBLE);
                    layout.setVisibility(View.INVISIBLE);
                    bannerContainer.setVisibility(View.GONE);
                } catch (Exception e2) {
                }
            }
        } else {
            // No placeholder is inflated on this path, so bannerContainer keeps the previous
            // call's view and is left untouched.
            container.setVisibility(View.INVISIBLE);
            layout.setVisibility(View.INVISIBLE);
        }
    }

    public final AdSize getAdSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The width is in dp and truncated; for example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            // measured for the current orientation, so the height is used
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks an unknown screen height and selects the predefined AdSize.BANNER size.
            screenHeight = -1;
        }

        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.BANNER;
        } else {
            // anchored adaptive banner height: at most 15% of the screen, between 50 and 90 dp
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // For example, 360 dp wide and 640 dp high gives maxHeight min(90, 96) = 90 and
            // adHeight round(360 / 320 * 50) = 56, so the size is 360 x 56.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.anchoredAdaptive = true;
        return adSize;
    }
}
