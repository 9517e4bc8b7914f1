package com.norritia.statusgbworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.MsdApp;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

    private static String launch() {
        Activity splash = Robolectric.buildActivity(MSD_SplashingActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity() != null || MsdApp.splashDone);
        return shadowOf(splash).peekNextStartedActivity() == null ? null : shadowOf(splash).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashLoadsConfigShowsAppOpenAdAndOpensStartingScreen() {
        Activity splash = Robolectric.buildActivity(MSD_SplashingActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        assertEquals("app-open-main", MsdApp.instance.getAppDataDetail().getPrimaryAdId());
        assertEquals(MSD_StartingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
