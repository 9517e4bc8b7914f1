/*
 * Checks the app's ad rules: how often InterstitialManager shows an ad, when it falls back to its
 * alternate slot, how long AdController keeps an app-open ad, what happens when a show fails, and
 * which banner size BannerAdManager picks for each screen width. Each test loads a backend config,
 * then drives the shared singleton or static ad state directly. It resets fields such as
 * lastShownTime so that only the rule under test decides. The ad classes under stubs answer loads
 * and shows through posts to the main looper, so results are checked after idle(). A callback that
 * fires before idle() means nothing was shown.
 */
package com.norritia.statusgbworld.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ads.InterstitialManager;
import app.splash.AdController;
import app.ui.listeners.BannerAdManager;

import com.google.android.gms.ads.AdSize;
import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.activity.MSD_ExitingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class AdRulesTest extends AppTest {

    /** Loads the sample config with each given "key": "value" pair's value replaced. */
    private static void loadConfig(String... keyValues) throws Exception {
        // Even-index arguments are keys and odd-index ones their new values, so an odd count fails
        // on keyValues[i + 1]. Only the first "key": "value" match is changed; for example,
        // ("ad_interval", "1") rewrites the sample's ad_interval to "1". Keys go into a regex and
        // values into its replacement, so a "$" or "\" in a value, or a regex character in a key,
        // is read as regex syntax.
        String data = sample();
        for (int i = 0; i < keyValues.length; i += 2) {
            data = data.replaceFirst("\"" + keyValues[i] + "\": \"[^\"]*\"", "\"" + keyValues[i] + "\": \"" + keyValues[i + 1] + "\"");
        }
        writeBackendData(data);
        loadConfig();
    }

    /**
     * A fully set-up MSD_ExitingActivity serves as the live host activity for ad loads and shows.
     */
    private static Activity screen() {
        return Robolectric.buildActivity(MSD_ExitingActivity.class).setup().get();
    }

    @Test
    public void interstitialShowsCalls1And4And7AndDropsCallsWithin701ms() {
        loadConfig();
        Activity activity = screen();
        InterstitialManager ads = InterstitialManager.getInstance();
        List<String> answers = new ArrayList<>();
        ads.showInterstitial(activity, answers::add); // within 701 ms of construction: dropped
        idle();
        assertEquals(0, answers.size());
        // Set to a value other than the config's, so the next assertion proves that
        // loadInterstitial overwrote it.
        InterstitialManager.showEvery = 5;
        ads.loadInterstitial(activity);
        idle();
        assertEquals(3, InterstitialManager.showEvery); // the config's ad_interval
        StringBuilder shown = new StringBuilder();
        for (int call = 1; call <= 7; call++) {
            // Zeroing the last show time removes the 701 ms guard, so the every-third-call count
            // alone decides; the second show right after is still inside the guard.
            ads.lastShownTime = 0;
            ads.showInterstitial(activity, answers::add);
            // A call not yet answered means an ad is on screen. With showEvery at 3, calls 1, 4
            // and 7 show, giving "A--A--A", and the other calls answer at once.
            shown.append(answers.size() < call ? "A" : "-"); // an ad on screen answers when closed
            ads.showInterstitial(activity, answers::add); // dropped, never answered
            idle();
            // Each loop adds exactly one answer: a shown ad answers when its dismissal runs during
            // idle(), a skipped call answers at once, and the dropped second call never answers.
            assertEquals(call, answers.size());
        }
        assertEquals("A--A--A", shown.toString());
    }

    @Test
    public void interstitialUsesAlternateSlotWhenMainIsEmptyAndBadIntervalMeansTwo() throws Exception {
        // An interval of 1 plus an empty main unit id, so the main slot never fills and every show
        // has nothing to display.
        loadConfig("ad_interval", "1", "interstitial_id", "");
        Activity activity = screen();
        InterstitialManager ads = InterstitialManager.getInstance();
        ads.loadInterstitial(activity); // an empty main id requests nothing
        List<String> answers = new ArrayList<>();
        for (int call = 1; call <= 5; call++) {
            ads.lastShownTime = 0;
            ads.showInterstitial(activity, answers::add);
            assertEquals(call, answers.size()); // nothing to show: answered at once
            idle();
        }
        assertNull(ads.interstitialAd);
        assertNotNull(ads.altAd); // the fifth empty show loaded the alternate slot
        ads.lastShownTime = 0;
        // With the alternate ad loaded, this show is not answered until idle() runs its posted
        // dismissal, hence 5 answers before idle() and 6 after.
        ads.showInterstitial(activity, answers::add);
        assertEquals(5, answers.size());
        idle();
        assertEquals(6, answers.size());

        // The same singleton is reused; reloading with a non-numeric interval and calling
        // loadInterstitial again sets showEvery to 2.
        loadConfig("ad_interval", "often");
        ads.loadInterstitial(activity);
        assertEquals(2, InterstitialManager.showEvery);
    }

    @Test
    public void appOpenAdIsShownAndKeptOnlyWithinFourHoursOfLoading() {
        loadConfig();
        screen(); // the ad shows over it
        // AdController keeps its state in static fields shared across tests, so these flags are
        // set here rather than left from an earlier test.
        MsdApp.splashDone = true;
        AdController.firstLaunch = false;
        AdController.loadPrimary();
        idle();
        Object stale = AdController.primaryAd;
        assertNotNull(stale);
        // Moves the load time back by 4 × 60 × 60 × 1000 + 1 = 14,400,001 ms, one millisecond past
        // four hours, so the loaded ad counts as stale.
        AdController.primaryLoadTime -= 4 * 60 * 60 * 1000L + 1;
        boolean[] done = {false};
        AdController.showAd(() -> done[0] = true);
        assertTrue(done[0]); // not shown: answered at once
        // showAd refuses a stale ad without clearing it; only the next loadPrimary replaces it.
        assertSame(stale, AdController.primaryAd);

        AdController.loadPrimary();
        idle();
        Object fresh = AdController.primaryAd;
        assertNotSame(stale, fresh);
        AdController.loadPrimary();
        idle();
        assertSame(fresh, AdController.primaryAd); // a fresh ad is kept, not requested again
        done[0] = false;
        AdController.showAd(() -> done[0] = true);
        assertFalse(done[0]); // on screen until closed
        idle();
        assertTrue(done[0]);
    }

    @Test
    public void appOpenAdThatFailsToShowIsDroppedFromEitherSlot() {
        loadConfig();
        // Driving the activity through pause, stop and destroy makes isDestroyed() true, so the ad
        // classes report a failure to show instead of showing.
        Activity gone = Robolectric.buildActivity(MSD_ExitingActivity.class).setup().pause().stop().destroy().get();
        MsdApp.splashDone = true;
        AdController.firstLaunch = false;
        AdController.loadPrimary();
        AdController.loadSecondary();
        idle();
        AdController.activity = gone;
        boolean[] done = {false, false};
        AdController.showAd(() -> done[0] = true);
        idle();
        AdController.showSecondaryAd(() -> done[1] = true);
        idle();
        // Both callbacks fire even though neither ad showed, and both slots are emptied.
        assertTrue(done[0] && done[1]);
        assertNull(AdController.primaryAd);
        assertNull(AdController.secondaryAd);
    }

    @Test
    public void bannerSizeFollowsScreenWidthBands() {
        Activity activity = screen();
        // Each case pairs a Robolectric qualifier string with the expected banner size in dp as
        // "widthxheight". The width always equals the screen width, and the last two cases use a
        // low screen height.
        String[][] cases = {{"w360dp-h640dp-xxhdpi", "360x56"}, {"w480dp-h800dp", "480x68"}, {"w600dp-h1000dp", "600x77"},
                {"w640dp-h1000dp", "640x81"}, {"w800dp-h1000dp", "800x90"}, {"w1000dp-h400dp", "1000x60"},
                {"w400dp-h300dp", "400x50"}};
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers(c[0]);
            AdSize size = new BannerAdManager().getAdSize(activity);
            // The qualifier is the failure message, so a broken case is named in the output.
            assertEquals(c[0], c[1], size.getWidth() + "x" + size.getHeight());
            assertTrue(size.anchoredAdaptive);
        }
    }
}
