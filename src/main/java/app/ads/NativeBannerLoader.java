/*
 * Keeps one ready native ad from each of two ad units, a primary and a backup, in static fields
 * and shows them in a banner layout. loadPrimaryAd and loadBackupAd fill those fields in the
 * background. showBanner takes the primary if present, else the backup, puts it into a freshly
 * inflated ss_native_banner view through populateAdView, clears the field and requests a
 * replacement. When neither slot holds an ad, showBanner loads one straight into the view, tries
 * the backup unit if the primary fails, and counts calls so that an empty slot is requested again
 * every fifth call. All state is static and shared by every caller.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.model.AppDataDetail;

public class NativeBannerLoader {

    /**
     * Stays true until the first showBanner call that finds both slots empty with ads enabled;
     * that call requests the primary slot at once instead of waiting for the retry count.
     */
    public static boolean firstLoad = true;


    /**
     * Starts a background request whose result, if any, lands in primaryAd; nothing is returned,
     * and the caller only sees the ad on a later showBanner call. Exceptions end the request
     * without reaching the caller.
     */
    public static void loadPrimaryAd(Activity activity) {
        try {
            // Nothing is requested while MsdApp.instance.isAdDisabled() is true. showBanner hides the container
            // under the same check.
            if (MsdApp.instance.isAdDisabled())
                return;

            AppDataDetail data = MsdApp.instance.getAppDataDetail();
            if (data != null && data.getNativeId() != null && !TextUtils.isEmpty(data.getNativeId())) {
                // The string from data.getNativeId() is the ad unit id. A null or empty value means no
                // request is made.
                AdLoader.Builder builder = new AdLoader.Builder(activity, data.getNativeId());
                // A loaded ad replaces whatever primaryAd held and resets the counter, so
                // showBanner's count of misses starts over.
                builder.forNativeAd(nativeAd -> {
                    primaryAd = nativeAd;
                    primaryRetries = 0;
                });

                // On failure primaryAd keeps its value, so the next request comes only from
                // showBanner's counter or after a shown ad triggers a reload.
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });

                // Request AdRequest.
                AdRequest adRequest = new AdRequest.Builder().build();


                builder.build().loadAd(adRequest);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors loadPrimaryAd for the backup slot, filling backupAd and resetting backupRetries when
     * an ad arrives.
     */
    public static void loadBackupAd(Activity activity) {
        try {
            if (MsdApp.instance.isAdDisabled())
                return;

            AppDataDetail data = MsdApp.instance.getAppDataDetail();
            if (data != null && data.getBackupNativeId() != null && !TextUtils.isEmpty(data.getBackupNativeId())) {
                AdLoader.Builder builder = new AdLoader.Builder(activity, data.getBackupNativeId());
                // Same as the primary slot, but for the unit id from data.getBackupNativeId().
                builder.forNativeAd(nativeAd -> {
                    backupAd = nativeAd;
                    backupRetries = 0;
                });

                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });

                // Request AdRequest.
                AdRequest adRequest = new AdRequest.Builder().build();


                builder.build().loadAd(adRequest);
            }
        } catch (Exception e) {
        }
    }

    /**
     * primaryRetries counts showBanner calls that found no cached primary ad; on reaching 5 it
     * goes back to 0 and loadPrimaryAd is called, so while loads keep failing a new primary
     * request goes out every fifth such call. backupRetries works the same way for the backup
     * slot, but is counted only on calls where both slots are empty.
     */
    public static int primaryRetries = 0;
    /**
     * Holds at most one unshown primary ad; showBanner sets it to null once the ad is placed in a
     * view, so each cached ad is shown once.
     */
    public static NativeAd primaryAd;
    public static int backupRetries = 0;
    public static NativeAd backupAd;


    /**
     * The asset views are bound by id before being read back, so the layout must contain
     * ad_headline as a TextView, ad_call_to_action as a Button and ad_app_icon as an ImageView.
     * The headline is set without a null check, while body, call to action and icon are skipped if
     * their view is missing.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action is made INVISIBLE, which keeps its space in the layout,
        // while a missing icon below is set to GONE and gives its space up.
        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null)
                adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null)
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            //show photo is not found
            if (adView.getIconView() != null)
                adView.getIconView().setVisibility(View.GONE);
        } else {
            //show photo
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // The ad is attached last, after every asset view has been set and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * adContainer is hidden first and is made visible only once an ad is actually placed in
     * frameLayout, so a failure at any point leaves it hidden.
     */
    public static void showBanner(Activity activity, FrameLayout frameLayout, RelativeLayout adContainer) {
        try {
            adContainer.setVisibility(View.INVISIBLE);
            // Each call inflates a new ad view and replaces whatever frameLayout held. primaryAd
            // is cleared before loadPrimaryAd runs, so the same ad is never shown twice and a
            // fresh one can take its place.
            if (primaryAd != null) {
                primaryRetries = 0;
                frameLayout.setVisibility(View.VISIBLE);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ss_native_banner, null);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
                populateAdView(primaryAd, adView);
                primaryAd = null;
                loadPrimaryAd(activity);

            } else if (backupAd != null) {
                backupRetries = 0;
                frameLayout.setVisibility(View.VISIBLE);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ss_native_banner, null);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
                populateAdView(backupAd, adView);
                backupAd = null;
                loadBackupAd(activity);

                // Showing a backup ad still counts as a primary miss. For example, a
                // primaryRetries value of 4 becomes 5 here, is reset to 0 and triggers
                // loadPrimaryAd, while a value of 2 only becomes 3.
                if (primaryAd == null) {
                    if (++primaryRetries >= 5) {
                        primaryRetries = 0;
                        if (primaryAd == null) {
                            loadPrimaryAd(activity);
                        }
                    }
                }
            } else {
                // Both slots are empty here. With ads disabled, only the container is hidden and
                // no view is inflated.
                if (MsdApp.instance.isAdDisabled()) {
                    adContainer.setVisibility(View.INVISIBLE);
                } else {
                    // The empty ad view is added now and captured by the callbacks below, so an ad
                    // that arrives later fills this same view and only then shows the container.
                    frameLayout.setVisibility(View.VISIBLE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ss_native_banner, null);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    AppDataDetail data = MsdApp.instance.getAppDataDetail();
                    if (data != null && data.getNativeId() != null && !TextUtils.isEmpty(data.getNativeId())) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, data.getNativeId());
                        builder.forNativeAd(nativeAd -> {
                            adContainer.setVisibility(View.VISIBLE);
                            populateAdView(nativeAd, adView);
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // The primary unit failed, so the backup unit is tried into the
                                // same view. The container stays hidden if there is no backup id
                                // or if that load fails too.
                                if (data != null && data.getBackupNativeId() != null && !TextUtils.isEmpty(data.getBackupNativeId())) {
                                    AdLoader.Builder builder = new AdLoader.Builder(activity, data.getBackupNativeId());
                                    builder.forNativeAd(nativeAd -> {
                                        adContainer.setVisibility(View.VISIBLE);
                                        populateAdView(nativeAd, adView);
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            adContainer.setVisibility(View.INVISIBLE);
                                        }
                                    });

                                    // Request AdRequest.
                                    AdRequest adRequest = new AdRequest.Builder().build();


                                    builder.build().loadAd(adRequest);
                                } else {
                                    adContainer.setVisibility(View.INVISIBLE);
                                }
                            }
                        });

                        // Request AdRequest.
                        AdRequest adRequest = new AdRequest.Builder().build();


                        builder.build().loadAd(adRequest);
                    } else {
                        // No primary id is configured, so the backup unit is requested directly.
                        if (data != null && data.getBackupNativeId() != null && !TextUtils.isEmpty(data.getBackupNativeId())) {
                            AdLoader.Builder builder = new AdLoader.Builder(activity, data.getBackupNativeId());
                            builder.forNativeAd(nativeAd -> {
                                adContainer.setVisibility(View.VISIBLE);
                                populateAdView(nativeAd, adView);
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    adContainer.setVisibility(View.INVISIBLE);
                                }
                            });

                            // Request AdRequest.
                            AdRequest adRequest = new AdRequest.Builder().build();


                            builder.build().loadAd(adRequest);
                        } else {
                            adContainer.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Apart from the direct load above, the cache slots are refilled. On the first
                    // pass the primary slot is requested straight away and
                    // InterstitialManager.getInstance() is called; on later passes the primary is
                    // requested only every fifth call.
                    if (primaryAd == null) {
                        if (firstLoad) {
                            InterstitialManager.getInstance();
                            firstLoad = false;
                            loadPrimaryAd(activity);
                        } else {
                            if (++primaryRetries >= 5) {
                                primaryRetries = 0;
                                if (primaryAd == null) {
                                    loadPrimaryAd(activity);
                                }
                            }
                        }
                    }

                    // Starting from 0, the fifth call that finds both slots empty raises
                    // backupRetries to 5, resets it and calls loadBackupAd.
                    if (backupAd == null) {
                        if (++backupRetries >= 5) {
                            backupRetries = 0;
                            if (backupAd == null) {
                                loadBackupAd(activity);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown while showing a cached ad or starting the requests leaves the
            // container hidden.
            adContainer.setVisibility(View.INVISIBLE);
        }
    }
}
