/*
 * Holds a primary and an alternate interstitial ad and decides when a caller gets one.
 * showInterstitial throttles rapid calls and checks the remote ad switch in MsdApp's app data and
 * a call counter. It then shows the primary ad, else the alternate, else answers at once and
 * counts misses until a reload is due. Loaded ads get close callbacks that clear their slot,
 * answer the stored ResultCallback and reload. The flags and counters are static, so every
 * instance and callback shares them.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.model.AppDataDetail;

public class InterstitialManager {

    public InterstitialAd interstitialAd;
    public InterstitialAd altAd;
    public static InterstitialManager instance;
    
    /**
     * Minimum gap in milliseconds between accepted showInterstitial calls. Closer calls return
     * without storing the callback or touching the counters.
     */
    public long minIntervalMs = 701;
    /**
     * Starts at construction time, so a showInterstitial call within minIntervalMs of creating the
     * instance is dropped.
     */
    public long lastShownTime = System.currentTimeMillis();
    /**
     * Pending caller continuation, set by showInterstitial and nulled after it fires there or in a
     * close callback.
     */
    public ResultCallback callback;

    public InterstitialManager() {
    }
    
    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public static boolean loading = false;
    public static boolean firstRun = true;
    /**
     * When true, a failed primary load does not fall back to the alternate ad. That failure
     * handler then clears the flag.
     */
    public static boolean skipNext = false;
    /**
     * Counts showInterstitial calls that found no ad at all; the fifth reloads the alternate ad.
     */
    public static int bannerCount = 0;
    /**
     * Counts calls without a primary ad; at 4 a primary load starts. It is reset when a primary ad
     * loads or is shown.
     */
    public static int interstitialCount = 0;
    public static int counter = 0;
    public static boolean shouldShow = true;
    public static int showEvery = 3;

    /**
     * Example with showEvery 3: starting from counter 0 and shouldShow true, calls 1, 4, 7 show
     * and the rest skip. showInterstitial reads shouldShow before this runs, so the value set here
     * decides the next call.
     */
    public void advanceCounter() {
        counter++;
        if (counter >= showEvery) {
            counter = 0;
            shouldShow = true;
        } else {
            shouldShow = false;
        }
    }

    /**
     * Requests a primary ad only when none is held, the interstitial id is non-empty and the ad
     * status is "1". Otherwise it clears the slot and the loading flag. It refreshes showEvery
     * even when an ad is already held, and swallows any exception.
     */
    public void loadInterstitial(Activity activity) {
        try {
            AppDataDetail data = MsdApp.instance.getAppDataDetail();
            // With no app data nothing is loaded and showEvery keeps its value.
            if (data == null) return;

            if (this.interstitialAd == null) {
                if (data.getInterstitialId() == null || TextUtils.isEmpty(data.getInterstitialId())
                        || data.getAdStatus() == null || TextUtils.isEmpty(data.getAdStatus())
                        || !data.getAdStatus().equalsIgnoreCase("1")) {
                    this.interstitialAd = null;
                    loading = false;
                } else {

                    AdRequest request = new AdRequest.Builder().build();

                    InterstitialAd.load(
                            activity,
                            data.getInterstitialId(),
                            request,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd loaded) {
                                    interstitialAd = loaded;

                                    interstitialCount = 0;

                                    loaded.setFullScreenContentCallback(new InterstitialCloseCallback(InterstitialManager.this, activity));
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError error) {
                                    interstitialAd = null;
                                    loading = false;
                                    // Clearing skipNext after the check lets the next failure fall
                                    // back again.
                                    if (!skipNext) {
                                        loadAltInterstitial(activity);
                                    }
                                    skipNext = false;
                                }
                            });
                }
            }

            try {
                if (data.getAdInterval() != null && !TextUtils.isEmpty(data.getAdInterval())) {
                    // A non-numeric interval throws and sets showEvery to 2. A value of 0 or less
                    // makes advanceCounter set shouldShow on every call.
                    showEvery = Integer.valueOf(data.getAdInterval());
                }
            } catch (Exception e) {
                showEvery = 2;
            }
        } catch (Exception e) {}
    }

    /**
     * Follows the same load path as loadInterstitial for the alternate id, but missing app data
     * only clears the slot, and showEvery is never touched. skipNext is set first, so a primary
     * failure during this load does not chain back here.
     */
    public void loadAltInterstitial(Activity activity) {
        try {
            AppDataDetail data = MsdApp.instance.getAppDataDetail();
            skipNext = true;
            if (this.altAd == null) {
                if (data == null || data.getAltInterstitialId() == null || TextUtils.isEmpty(data.getAltInterstitialId())
                        || data.getAdStatus() == null || TextUtils.isEmpty(data.getAdStatus())
                        || !data.getAdStatus().equalsIgnoreCase("1")) {
                    this.altAd = null;
                    loading = false;
                } else {

                    AdRequest request = new AdRequest.Builder().build();

                    InterstitialAd.load(
                            activity,
                            data.getAltInterstitialId(),
                            request,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd loaded) {
                                    altAd = loaded;

                                    // An alternate ad now fills the empty-slot case that
                                    // bannerCount tracks, so the count restarts.
                                    bannerCount = 0;
                                    skipNext = true;

                                    loaded.setFullScreenContentCallback(new AltCloseCallback(InterstitialManager.this, activity));
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError error) {
                                    altAd = null;
                                    loading = false;
                                }
                            });
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Entry point for callers. The callback fires when the shown ad closes, or at once when
     * nothing is shown. Throttled calls never fire it.
     */
    public void showInterstitial(Activity activity, ResultCallback callback) {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastShownTime < minIntervalMs) {
            return;
        }

        lastShownTime = currentTime;
        this.callback = callback;

        boolean show = true;

        AppDataDetail data = MsdApp.instance.getAppDataDetail();

        // The switch and shouldShow are checked before advanceCounter runs, so the counter update
        // affects only later calls.
        if (data == null || data.getAdStatus() == null || TextUtils.isEmpty(data.getAdStatus())
                || !data.getAdStatus().equalsIgnoreCase("1") || !shouldShow) {
            show = false;
        }

        advanceCounter();

        if (!show) {
            this.callback.onResult("");
            return;
        }

        // The primary ad takes precedence, and its close callback answers the stored
        // ResultCallback.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(activity);
            interstitialCount = 0;
        } else if (this.altAd != null) {
            this.altAd.show(activity);
            bannerCount = 0;

            // Each alternate show counts as a primary miss. At 4 the count resets to 0 and a
            // primary load starts with skipNext set; counts 2 and 3 clear skipNext.
            if (this.interstitialAd == null) {

                interstitialCount++;

                if (interstitialCount >= 4) {
                    interstitialCount = 0;
                    skipNext = true;
                    loadInterstitial(activity);
                }

                if (interstitialCount >= 2) {
                    skipNext = false;
                }
            }

        } else {

            // There is no ad to show, so the caller continues immediately.
            if (this.callback != null) {
                this.callback.onResult("");
                this.callback = null;
            }

            if (this.altAd == null) {

                bannerCount++;

                // The fifth empty call resets bannerCount and reloads the alternate with skipNext
                // set, while counts 2 to 4 clear skipNext.
                if (bannerCount >= 5) {
                    bannerCount = 0;
                    skipNext = true;
                    loadAltInterstitial(activity);
                }

                if (bannerCount >= 2) {
                    skipNext = false;
                }
            }

            if (this.interstitialAd == null) {

                // The first empty call after startup loads the primary at once. Later ones return
                // at counts 1 to 3 and load on the fourth.
                if (firstRun) {
                    firstRun = false;
                } else {
                    interstitialCount++;
                    if (interstitialCount < 4) return;
                    interstitialCount = 0;
                }

                loadInterstitial(activity);
            }
        }
    }
}
