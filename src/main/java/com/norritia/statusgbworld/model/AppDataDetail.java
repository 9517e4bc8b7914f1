package com.norritia.statusgbworld.model;

/**
 * The app's settings from the admin backend, read by Gson from snake_case JSON keys. ad_status
 * "1" turns ads on; the ids are the ad unit ids of each slot.
 */
public class AppDataDetail {

    private String ad_status, ad_interval, interstitial_id, alt_interstitial_id, banner_id, backup_banner_id,
            native_id, backup_native_id, primary_ad_id, secondary_ad_id, privacy;

    public String getAdStatus() {
        return ad_status;
    }
    public String getAdInterval() {
        return ad_interval;
    }
    public String getInterstitialId() {
        return interstitial_id;
    }
    public String getAltInterstitialId() {
        return alt_interstitial_id;
    }
    public String getBannerId() {
        return banner_id;
    }
    public String getBackupBannerId() {
        return backup_banner_id;
    }
    public String getNativeId() {
        return native_id;
    }
    public String getBackupNativeId() {
        return backup_native_id;
    }
    public String getPrimaryAdId() {
        return primary_ad_id;
    }
    public String getSecondaryAdId() {
        return secondary_ad_id;
    }
    public String getPrivacy() {
        return privacy;
    }
}
