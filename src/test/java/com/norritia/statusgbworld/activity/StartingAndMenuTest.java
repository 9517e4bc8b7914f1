/*
 * Launches the app through the splash, clicks the starting screen's and the main menu's buttons,
 * and checks the intents they start against the backend sample data. Two tests change the data
 * first: one writes an edited copy of the sample, and another gives data for a different package
 * or points admin.backend.url at a local address on port 9. They check that a blank privacy link
 * gives the "Unable to open" toast instead of an intent, and that with no backend the ads stay
 * disabled and the More apps list is empty.
 */
package com.norritia.statusgbworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.ApiClient;

/** The starting screen and the main menu: privacy link, rate, share and More apps, from the backend's data. */
public class StartingAndMenuTest extends AppTest {
    /**
     * The store address expected for this app's package id; the rate button opens it and the share
     * text carries it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.norritia.statusgbworld";

    /**
     * Opens the main menu and looks up the item in the latest popup window's content, because menu
     * items live there rather than in the activity's own view tree.
     */
    private static View menuItem(MSD_MainActivity main, int id) {
        main.findViewById(R.id.btnMenu).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /**
     * Runs the splash until it finishes, then builds the starting screen from the intent the
     * splash started, so the screen gets the same extras it would get in the app.
     */
    private static MSD_StartingActivity launch() {
        Activity splash = Robolectric.buildActivity(MSD_SplashingActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return Robolectric.buildActivity(MSD_StartingActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void startingScreenOpensPrivacyRateAndShare() {
        MSD_StartingActivity starting = launch();
        Intent privacy = clickThrough(starting, starting.findViewById(R.id.btnPrivacy));
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://backend.example/privacy-policy.html", privacy.getDataString());
        // Zeroing lastClickTime before each further click keeps the screen's click timing from
        // dropping that click.
        starting.lastClickTime = 0;
        assertEquals(STORE, clickThrough(starting, starting.findViewById(R.id.btnRate)).getDataString());
        starting.lastClickTime = 0;
        Intent share = clickThrough(starting, starting.findViewById(R.id.btnShare));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Check out the App at: " + STORE, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mainMenuOpensPrivacyRateShareAndMoreAppsFromBackend() {
        loadConfig();
        MSD_MainActivity main = Robolectric.buildActivity(MSD_MainActivity.class).setup().get();
        assertEquals("https://backend.example/privacy-policy.html", clickThrough(main, menuItem(main, R.id.privacy_popup_linear)).getDataString());
        assertEquals(STORE, clickThrough(main, menuItem(main, R.id.rateus_popup_linear)).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, clickThrough(main, menuItem(main, R.id.shareapp_popup_linear)).getAction());
        Intent more = clickThrough(main, menuItem(main, R.id.more_popup_linear));
        assertEquals(MSD_MoreAppsActivity.class.getName(), more.getComponent().getClassName());

        MSD_MoreAppsActivity moreApps = Robolectric.buildActivity(MSD_MoreAppsActivity.class, more).setup().get();
        RecyclerView list = moreApps.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its rows, so that
        // getChildCount and getChildAt can see both entries.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("Photo Collage Maker", ((TextView) list.getChildAt(0).findViewById(R.id.txtAppName)).getText().toString());
        assertEquals("Video Status Editor", ((TextView) list.getChildAt(1).findViewById(R.id.txtAppName)).getText().toString());
        // Clicking the second row opens the store page of that entry's package.
        list.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.norritia.videoeditor",
                shadowOf(moreApps).getNextStartedActivity().getDataString());
    }

    @Test
    public void editedDataFileChangesWhatTheNextStartShows() throws Exception {
        // Replaces the privacy link with a single space and renames the first More apps entry; the
        // launch below reads the edited file.
        writeBackendData(sample().replace("https://backend.example/privacy-policy.html", " ")
                .replace("Photo Collage Maker", "Status Downloader Pro"));
        MSD_StartingActivity starting = launch();
        // A blank link starts nothing: clickThrough returns null and a toast is shown instead.
        assertNull(clickThrough(starting, starting.findViewById(R.id.btnPrivacy)));
        assertEquals("Unable to open", ShadowToast.getTextOfLatestToast());
        assertEquals("Status Downloader Pro", MsdApp.instance.getMoreApps().get(0).getAppName());
    }

    @Test
    public void unknownPackageOrBackendDownStillLeavesSplashWithAdsOffAndNoMoreApps() throws Exception {
        // The data has an entry only under another package name, so this app gets no app detail
        // and getAppDataDetail stays null.
        writeBackendData("{\"com.example.other\": {\"appdetail\": {\"ad_status\": \"1\"}, \"adsdetail\": []}}");
        launch();
        assertNull(MsdApp.instance.getAppDataDetail());

        String url = System.getProperty("admin.backend.url");
        // Drops the cached Retrofit client so that the next launch builds one from the changed
        // admin.backend.url.
        ApiClient.retrofit = null;
        System.setProperty("admin.backend.url", "http://127.0.0.1:9/admin-app/");
        try {
            launch();
            assertEquals(true, MsdApp.instance.isAdDisabled());
            MSD_MainActivity main = Robolectric.buildActivity(MSD_MainActivity.class).setup().get();
            assertNull(clickThrough(main, menuItem(main, R.id.privacy_popup_linear)));
            assertEquals("Unable to open", ShadowToast.getTextOfLatestToast());
            MSD_MoreAppsActivity moreApps = Robolectric.buildActivity(MSD_MoreAppsActivity.class).setup().get();
            assertEquals(0, ((RecyclerView) moreApps.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        } finally {
            // Restores the property and clears the client again, so later tests reach the normal
            // backend.
            System.setProperty("admin.backend.url", url);
            ApiClient.retrofit = null;
        }
    }
}
