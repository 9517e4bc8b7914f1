/*
 * Checks that each screen with an ad slot fills R.id.adContainer with the ad kind the config
 * names, and that the Continue button of MSD_StartingActivity leads through an interstitial to
 * MSD_MainActivity. slotOf builds a screen and idles so the posted ad loads arrive before the slot
 * is inspected. clickContinueAndIdle loads the shared InterstitialManager instance and then
 * triggers a show through the click. The second test rewrites ad_status to "0" in the backend data
 * before loading the config, and expects empty, invisible slots and no interstitial.
 */
package com.norritia.statusgbworld.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.InterstitialManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_DirectChatActivity;
import com.norritia.statusgbworld.activity.MSD_DownloadedStatusActivity;
import com.norritia.statusgbworld.activity.MSD_EmptyMessageActivity;
import com.norritia.statusgbworld.activity.MSD_FancyTextActivity;
import com.norritia.statusgbworld.activity.MSD_FontPreviewActivity;
import com.norritia.statusgbworld.activity.MSD_MainActivity;
import com.norritia.statusgbworld.activity.MSD_MoreToolsActivity;
import com.norritia.statusgbworld.activity.MSD_ShakeToOpenWAActivity;
import com.norritia.statusgbworld.activity.MSD_StartingActivity;
import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class AdsTest extends AppTest {

    /**
     * Screens whose slot gets a banner; the list below holds the screens whose slot gets a native
     * ad view as its first child.
     */
    private static final List<Class<? extends Activity>> BANNER_SCREENS = Arrays.asList(MSD_DirectChatActivity.class,
            MSD_EmptyMessageActivity.class, MSD_TextRepeaterActivity.class, MSD_FancyTextActivity.class,
            MSD_ShakeToOpenWAActivity.class, MSD_DownloadedStatusActivity.class, MSD_FontPreviewActivity.class);
    private static final List<Class<? extends Activity>> NATIVE_SCREENS = Arrays.asList(MSD_StartingActivity.class,
            MSD_MainActivity.class, MSD_MoreToolsActivity.class);

    private static FrameLayout slotOf(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs before the lookup, so the views added by the posted ad loads are already in the
        // slot.
        idle();
        return activity.findViewById(R.id.adContainer);
    }

    private static void clickContinueAndIdle(boolean adOnScreen) {
        MSD_StartingActivity start = Robolectric.buildActivity(MSD_StartingActivity.class).setup().get();
        // Loading before the click gives the show an ad when ads are on.
        InterstitialManager.getInstance().loadInterstitial(start);
        idle();
        // Zeroing lastShownTime keeps the click's show from being dropped as too soon after the
        // manager was built.
        InterstitialManager.getInstance().lastShownTime = 0;
        start.findViewById(R.id.btnContinue).performClick();
        // An interstitial on screen holds the next screen back until it is closed.
        assertEquals(adOnScreen, shadowOf(start).peekNextStartedActivity() == null);
        idle();
        // Unlike the peek above, getNextStartedActivity consumes the intent; once idle() has run,
        // MSD_MainActivity must have been started whether or not an ad was shown.
        assertEquals(MSD_MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyAdSlotShowsTheConfigAdsAndContinueShowsAnInterstitial() {
        loadConfig();
        for (Class<? extends Activity> screen : BANNER_SCREENS) {
            FrameLayout slot = slotOf(screen);
            AdView banner = null;
            // Keeps the last AdView child, since index 0 holds the placeholder.
            for (int i = 0; i < slot.getChildCount(); i++) {
                if (slot.getChildAt(i) instanceof AdView) banner = (AdView) slot.getChildAt(i);
            }
            assertNotNull(screen.getSimpleName(), banner);
            // The banner's label is "Ad " plus its unit id, so this proves the banner used the
            // config's "banner-main" id.
            assertEquals("Ad banner-main", ((TextView) banner.getChildAt(0)).getText().toString());
            assertEquals(View.GONE, slot.getChildAt(0).getVisibility()); // the "Loading ad" placeholder
            assertEquals(View.VISIBLE, ((View) slot.getParent()).getVisibility());
        }
        for (Class<? extends Activity> screen : NATIVE_SCREENS) {
            FrameLayout slot = slotOf(screen);
            NativeAdView ad = (NativeAdView) slot.getChildAt(0);
            // The headline is "Ad " plus the unit id, so "native-main" must come from the config.
            assertEquals(screen.getSimpleName(), "Ad native-main", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
            assertEquals(View.VISIBLE, ((View) slot.getParent()).getVisibility());
        }
        clickContinueAndIdle(true);
        assertNotNull(InterstitialManager.getInstance().interstitialAd); // the closed ad is replaced
    }

    @Test
    public void adsOffHideEverySlotAndContinueGoesOnAtOnce() throws Exception {
        // String.replace changes every matching "ad_status" entry in the sample, and the file is
        // written before loadConfig() reads it.
        writeBackendData(sample().replace("\"ad_status\": \"1\"", "\"ad_status\": \"0\""));
        loadConfig();
        for (Class<? extends Activity> screen : Arrays.asList(MSD_DirectChatActivity.class, MSD_MoreToolsActivity.class)) {
            FrameLayout slot = slotOf(screen);
            // With ads off, no view is added to the slot, and its parent is INVISIBLE rather than
            // GONE.
            assertEquals(0, slot.getChildCount());
            assertEquals(View.INVISIBLE, ((View) slot.getParent()).getVisibility());
        }
        clickContinueAndIdle(false);
        // Continue has already gone on at once (checked inside the helper), and no interstitial
        // was loaded.
        assertNull(InterstitialManager.getInstance().interstitialAd);
    }
}
