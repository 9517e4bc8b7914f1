package com.norritia.statusgbworld

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import app.ads.AdminApi
import app.ads.ApiClient
import app.splash.AdController
import app.splash.AdEventLogger
import app.status.model.AdsConfig
import app.status.model.AppAdItem
import com.google.android.gms.ads.MobileAds
import com.norritia.statusgbworld.model.AppDataDetail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the app's config from the admin backend: the ad settings and privacy link
 * (appDataDetail) and the More apps list. Both stay empty while the config is not loaded, which
 * keeps every ad off.
 */
class MsdApp : Application() {
    var appDataDetail: AppDataDetail? = null
    var moreApps: ArrayList<AppAdItem> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        instance = this
        MobileAds.initialize(this, AdEventLogger.INSTANCE)
        AdController(this)
        // Keeps the app-open ad on the screen in front, and shows it when the app comes back to
        // the foreground after the splash (a screen recreated for a configuration change is no
        // return).
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            var started = 0
            var recreating = false

            override fun onActivityStarted(activity: Activity) {
                AdController.activity = activity
                if (started++ == 0 && !recreating && splashDone) AdController.showAd {}
                recreating = false
            }

            override fun onActivityResumed(activity: Activity) {
                AdController.activity = activity
            }

            override fun onActivityStopped(activity: Activity) {
                started--
                recreating = activity.isChangingConfigurations
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Asks the backend for this package's config. The listener runs on the main thread once the
     * answer or a failure arrives; on a failure or an unknown package the config stays empty.
     */
    fun loadConfig(listener: AdCompleteListener) {
        try {
            ApiClient.getRetrofit().create(AdminApi::class.java).getAppConfig(packageName).enqueue(object : Callback<AdsConfig> {
                override fun onResponse(call: Call<AdsConfig>, response: Response<AdsConfig>) {
                    response.body()?.let {
                        appDataDetail = it.appDetail
                        moreApps = it.adsDetail
                    }
                    listener.onComplete()
                }

                override fun onFailure(call: Call<AdsConfig>, t: Throwable) {
                    listener.onComplete()
                }
            })
        } catch (e: Exception) {
            listener.onComplete()
        }
    }

    fun isAppInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Ads are on only while the config's ad status is "1". */
    fun isAdDisabled(): Boolean = !"1".equals(appDataDetail?.adStatus, ignoreCase = true)

    fun isPrimaryAdDisabled(): Boolean = isAdDisabled() || appDataDetail?.primaryAdId.isNullOrEmpty()

    fun isSecondaryAdDisabled(): Boolean = isAdDisabled() || appDataDetail?.secondaryAdId.isNullOrEmpty()

    fun interface AdCompleteListener {
        fun onComplete()
    }

    companion object {
        lateinit var instance: MsdApp

        /** Set once the splash has moved on; app-open ads then wait for the app's return to the foreground. */
        @JvmField
        var splashDone = false

        @JvmField
        var showAdOnLoad = true

        fun getAppDataDetail(): AppDataDetail? = instance.appDataDetail
    }
}
