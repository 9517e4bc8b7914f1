/*
 * Loads and shows app-open ads from a primary and a secondary unit, using static state shared by
 * the whole app. showAd tries the primary ad and otherwise falls through to showSecondaryAd, which
 * tries the secondary or finishes the caller's AdCompleteListener. A failed primary load calls
 * loadSecondary, and loaded ads count as usable for four hours. While MsdApp.splashDone is false,
 * a fresh or newly loaded ad is shown directly and the splash activity moves on when it closes.
 * Ads are presented on the static activity field.
 */
package app.splash;

import android.app.Activity;

import app.ads.InterstitialManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.activity.MSD_SplashingActivity;

import java.util.Date;

/**
 * All state is static and shared across activities. primaryAd and secondaryAd each hold at most
 * one loaded ad, which is cleared once it is dismissed or fails to show.
 */
public class AdController {

	/**
	 * Stays true until the first show call that finds no fresh ad. That call starts a load instead
	 * of counting a miss.
	 */
	public static boolean firstLaunch = true;
	public static AppOpenAd primaryAd, secondaryAd;
	/**
	 * Epoch milliseconds of each unit's latest load, read by the freshness checks.
	 */
	public static long primaryLoadTime, secondaryLoadTime;
	public static AppOpenAd.AppOpenAdLoadCallback primaryCallback, secondaryCallback;
	/**
	 * Blocks overlapping shows. It is set before show and cleared on dismissal or a failed show.
	 */
	public static boolean isShowing;
	/**
	 * Counts primary misses after splash, and 3 triggers a reload. A nonzero value also makes the
	 * secondary dismiss handler retry the primary.
	 */
	public static int primaryCounter = 0;
	public static int secondaryCounter=0;
	public static Activity activity;
	public static MsdApp app;

	public AdController(MsdApp app) {
		AdController.app = app;
	}

	/**
	 * If a fresh primary ad is already held, it is shown during splash and nothing happens after
	 * splash. Otherwise a new ad is requested, whose callbacks show it during splash or hand off
	 * to loadSecondary on failure.
	 */
	public static void loadPrimary() {
        if(app == null){app = MsdApp.instance;}      
            
            if (isPrimaryFresh()) {
            if(!MsdApp.splashDone){
                try{MSD_SplashingActivity.instance.hideLoading();}catch(Exception e){}
            showAd(new MsdApp.AdCompleteListener() {
                    @Override
                    public void onComplete() {
                        try{MSD_SplashingActivity.instance.openNext();}catch(Exception e){}
                    }
                });}
            return;
        }

 primaryCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    primaryAd = ad;
                primaryLoadTime = new Date().getTime();
                    primaryCounter = 0;
                    // Shown from the load callback only while the splash is up and
                    // MsdApp.showAdOnLoad is set. Otherwise the ad waits for the next showAd.
                    if (!MsdApp.splashDone && MsdApp.showAdOnLoad) {
                        try{MSD_SplashingActivity.instance.hideLoading(); MSD_SplashingActivity.instance.onAdLoaded();}catch(Exception e){}
                        AdController.showAd(new SplashDismissCallback(this));
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Records the failure as at least 1, which the secondary dismiss handler reads
                    // to retry the primary.
                    if (primaryCounter == 0) {
                        primaryCounter++;
                    }
                    AdController.loadSecondary();
                }
            };

            AppOpenAd.load(MsdApp.instance, MsdApp.instance.getAppDataDetail().getPrimaryAdId().toString(), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
           primaryCallback);
          
    }

    public static void loadSecondary() {
       if(app == null){app = MsdApp.instance;} 

			// When the secondary unit is disabled this method does nothing.
			if(!MsdApp.instance.isSecondaryAdDisabled()){

           if (isSecondaryFresh()) {
               if(!MsdApp.splashDone){
                    try{MSD_SplashingActivity.instance.hideLoading();}catch(Exception e){}
              showAd(new MsdApp.AdCompleteListener() {
                    @Override
                    public void onComplete() {
                        try{MSD_SplashingActivity.instance.openNext();}catch(Exception e){}
                    }
                });}
                return;
            }

            secondaryCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    secondaryAd = ad;
                    secondaryLoadTime = new Date().getTime();
                    secondaryCounter = 0;
                    if (!MsdApp.splashDone && MsdApp.showAdOnLoad) {
                        try{MSD_SplashingActivity.instance.hideLoading(); MSD_SplashingActivity.instance.onAdLoaded();}catch(Exception e){}
                        showAd(new SplashFallbackCallback(this));
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                }
            };

            AppOpenAd.load(MsdApp.instance, MsdApp.instance.getAppDataDetail().getSecondaryAdId().toString(), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, 
           secondaryCallback);
          
        }
    }

    public static boolean isPrimaryFresh() {
        // 14400000 ms is four hours. Older ads are treated as absent.
        return primaryAd != null && ((new Date().getTime() - primaryLoadTime) < 14400000);
    }

    public static boolean isSecondaryFresh() {
        return secondaryAd != null && ((new Date().getTime() - secondaryLoadTime) < 14400000);
    }

    /**
     * Shows a fresh primary ad when that unit is enabled and reports completion on close.
     * Otherwise it may start a primary load, then continues to showSecondaryAd. Exceptions are
     * swallowed.
     */
    public static void showAd(final MsdApp.AdCompleteListener callback) {
try{
			if (!MsdApp.instance.isPrimaryAdDisabled()) {
                // Returns without calling onComplete while an ad is on screen.
                if (isShowing) return;

                if (isPrimaryFresh()) {
                    isShowing = true;

                    primaryAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            primaryAd = null;
                            isShowing = false;
                            callback.onComplete();
                            // Reloading after dismissal keeps a primary ad ready for the next
                            // call.
                            loadPrimary();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowing = true;
                            try{MSD_SplashingActivity.instance.hideLoading();}catch(Exception e){}
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad that failed to present is dropped, so later calls request a new one.
                            primaryAd = null;
                            isShowing = false;
                            callback.onComplete();
                        }

                    });

                    AdController.primaryAd.show(AdController.activity);
                    primaryCounter = 0;
                    return;
                }

                // On first launch the primary load starts and the caller continues at once,
                // without trying the secondary.
                if (firstLaunch) {
                    InterstitialManager.getInstance(); 
                    firstLaunch = false;
                    loadPrimary();
                    callback.onComplete();
                    return;
                }

                // After splash, counter values 0, 1, 2 grow to 3 on the third miss, which resets
                // the counter and reloads; the call then continues to the secondary.
                if (MsdApp.splashDone) {
                    primaryCounter++;
                    if (primaryCounter >= 3) {
                        primaryCounter = 0;
                        loadPrimary();
                    }
                }
            }

            showSecondaryAd(callback);
}catch(Exception e){}
        }

    /**
     * Shows a fresh secondary ad when that unit is enabled. Otherwise it finishes with onComplete,
     * except while an ad is already showing.
     */
    public static void showSecondaryAd(final MsdApp.AdCompleteListener callback) {
    try{
			if (!MsdApp.instance.isSecondaryAdDisabled()) {
                if (isShowing) return;

                if (isSecondaryFresh()) {
                    isShowing = true;

                    secondaryAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            secondaryAd = null;
                            isShowing = false;
                            callback.onComplete();

                            // The secondary reloads only when the primary unit is disabled.
                            // Otherwise the primary is retried if primaryCounter is nonzero.
                            if (MsdApp.instance.isPrimaryAdDisabled()) {
                                loadSecondary();
                            } else if (primaryCounter != 0) {
                                loadPrimary();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowing = true;
                            try{MSD_SplashingActivity.instance.hideLoading();}catch(Exception e){}
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            secondaryAd = null;
                            isShowing = false;
                            callback.onComplete();
                        }

                    });

                    AdController.secondaryAd.show(AdController.activity);
                    secondaryCounter = 0;
                    return;
                }

                // When called through showAd with the primary enabled, firstLaunch is already
                // false, so this branch serves the primary-disabled case.
                if (firstLaunch) {
                    InterstitialManager.getInstance(); 
                    firstLaunch = false;
                    loadSecondary();
                } else if (MsdApp.splashDone) {
                    secondaryCounter++;
                    if (secondaryCounter >= 2) {
                        secondaryCounter = 0;
						if( MsdApp.instance.isPrimaryAdDisabled() && !MsdApp.instance.isSecondaryAdDisabled()){
                        loadSecondary();}
                    }
                }
            }

            // Reached on every path that neither showed an ad nor found one already showing.
            callback.onComplete();
}catch(Exception e){}
        }
}
