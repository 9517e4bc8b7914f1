/*
 * Holds a list of ad entries, which starts empty rather than null, plus one app detail object,
 * both read through getters.
 */
package app.status.model;

import com.norritia.statusgbworld.model.AppDataDetail;

import java.util.ArrayList;

public class AdsConfig {
    private ArrayList<AppAdItem> adsdetail = new ArrayList<>();
    private AppDataDetail appdetail;
    public ArrayList<AppAdItem> getAdsDetail() {
        return adsdetail;
    }
    public AppDataDetail getAppDetail() {
        return appdetail;
    }
}
