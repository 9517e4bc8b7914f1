/*
 * Drives the launch flow through the splash screen, which loads the backend configuration, hides
 * its loading view when the app-open ad shows, and starts the starting screen. The second test
 * goes through the splash, starting and main screens in order. It then uses the identity of the
 * object in AdController.primaryAd to tell whether a return to the foreground showed the kept ad
 * and requested a new one, across a recreate, a real background-and-return, and a reloaded
 * configuration with ads off.
 */
package com.norritia.statusgbworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.splash.AdController;

import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends AppTest {

    @Test
    public void splashLoadsConfigShowsAppOpenAdAndOpensStartingScreen() {
        Activity splash = Robolectric.buildActivity(MSD_SplashingActivity.class).setup().get();
        // Waits for the splash to finish itself; the assertions below rely on what it has done by
        // then.
        waitFor(() -> splash.isFinishing());
        assertEquals("app-open-main", MsdApp.instance.getAppDataDetail().getPrimaryAdId());
        // the loading view is hidden only when the app-open ad comes to show
        assertEquals(View.GONE, splash.findViewById(R.id.progress).getVisibility());
        assertEquals(MSD_StartingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comingBackToTheAppShowsTheKeptAppOpenAdOverTheScreenInFront() throws Exception {
        ActivityController<MSD_SplashingActivity> splash = Robolectric.buildActivity(MSD_SplashingActivity.class).setup();
        waitFor(splash.get()::isFinishing);
        ActivityController<MSD_StartingActivity> starting = Robolectric.buildActivity(MSD_StartingActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        // Destroys the splash so that only the starting and main screens go through the lifecycle
        // steps that follow.
        splash.pause().stop().destroy();
        Intent next = clickThrough(starting.get(), starting.get().findViewById(R.id.btnContinue));
        ActivityController<MSD_MainActivity> main = Robolectric.buildActivity(MSD_MainActivity.class, next).setup();
        starting.pause().stop();
        // The identity of the ad object is the probe: the same object means no ad was shown, and a
        // different one means the kept ad was shown and replaced.
        Object kept = AdController.primaryAd;
        assertNotNull(kept); // requested again once the splash's ad closed
        main.recreate(); // a configuration change is no return to the foreground
        idle();
        assertSame(kept, AdController.primaryAd);

        main.pause().stop(); // the app in the background
        main.restart().resume();
        // The resumed main screen must be the activity AdController holds before idle runs any
        // pending ad work.
        assertSame(main.get(), AdController.activity);
        idle();
        assertNotNull(AdController.primaryAd);
        assertNotSame(kept, AdController.primaryAd); // the kept ad was shown, and a new one requested

        // Switches ad_status from "1" to "0" and reloads the config, so a later return to the
        // foreground must leave the kept ad untouched.
        writeBackendData(sample().replace("\"ad_status\": \"1\"", "\"ad_status\": \"0\""));
        loadConfig();
        kept = AdController.primaryAd;
        main.pause().stop();
        main.restart().resume();
        idle();
        assertSame(kept, AdController.primaryAd);
    }
}
