package com.norritia.statusgbworld.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

    @Test
    public void splashLoadsConfigShowsAppOpenAdAndOpensStartingScreen() {
        Activity splash = Robolectric.buildActivity(MSD_SplashingActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        assertEquals("app-open-main", MsdApp.instance.getAppDataDetail().getPrimaryAdId());
        // the loading view is hidden only when the app-open ad comes to show
        assertEquals(View.GONE, splash.findViewById(R.id.progress).getVisibility());
        assertEquals(MSD_StartingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
