/*
 * Shared Robolectric base for the app's tests. Before each test, resetApp starts the local admin
 * backend once per JVM on a free loopback port, points admin.backend.url at it, and rewrites its
 * data file from the sample. It also registers the documents content provider and sets the static
 * ad and app state to fixed values, so one test cannot leak into the next. The static helpers load
 * the config, run the main looper until async work finishes, click through interstitial-gated
 * views, read field errors and register packages with the shadow package manager.
 */
package com.norritia.statusgbworld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.ads.InterstitialManager;
import app.ads.NativeBannerLoader;
import app.splash.AdController;
import app.ui.listeners.BannerAdManager;

import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.AdminBackend;
import standin.ExternalStorageProvider;

/**
 * Base of the app's tests: the admin-backend stand-in on loopback, serving a copy of the sample
 * data file, the external-storage documents stand-in, and the app's static state reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The path is relative to the working directory, so sample() fails if the tests run from a
     * different directory.
     */
    public static final String SAMPLE = "stubs/standin/admin-backend.json";

    @Before
    public void resetApp() throws Exception {
        // The property also serves as a once-per-JVM flag: the first test starts the server and
        // records its URL, and later tests reuse that server and only rewrite its data file.
        if (System.getProperty("admin.backend.url") == null) {
            Path data = Files.createTempFile("admin-backend", ".json");
            System.setProperty("test.backend.data", data.toString());
            // Port 0 asks for any free port; the port actually bound is read back from the
            // server's address.
            int port = AdminBackend.start(data, 0).getAddress().getPort();
            System.setProperty("admin.backend.url", "http://127.0.0.1:" + port + "/admin-app/");
        }
        // Every test starts from the unedited sample, so a test that writes an edited copy cannot
        // affect the next one.
        writeBackendData(sample());
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = "android.permission.MANAGE_DOCUMENTS";
        // Registered again for each test, since Robolectric gives every test a fresh application.
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);

        // Static ad state survives between tests in the same JVM, so every counter, flag and
        // cached ad is reset here; shouldShow true and showEvery 3 restore a fixed interstitial
        // pacing.
        InterstitialManager.instance = null;
        InterstitialManager.loading = false;
        InterstitialManager.firstRun = true;
        InterstitialManager.skipNext = false;
        InterstitialManager.bannerCount = InterstitialManager.interstitialCount = InterstitialManager.counter = 0;
        InterstitialManager.shouldShow = true;
        InterstitialManager.showEvery = 3;
        NativeBannerLoader.firstLoad = true;
        NativeBannerLoader.primaryAd = NativeBannerLoader.backupAd = null;
        NativeBannerLoader.primaryRetries = NativeBannerLoader.backupRetries = 0;
        AdController.firstLaunch = true;
        AdController.primaryAd = AdController.secondaryAd = null;
        AdController.isShowing = false;
        AdController.primaryCounter = AdController.secondaryCounter = 0;
        BannerAdManager.instance = null;
        MsdApp.splashDone = false;
        MSD_StatusSaverActivity.statusType = "";
    }

    /** The sample data file's text, for tests that write an edited copy. */
    public static String sample() throws Exception {
        // The bytes are decoded explicitly as UTF-8, so the result does not depend on the
        // platform's default charset.
        return new String(Files.readAllBytes(Paths.get(SAMPLE)), "UTF-8");
    }

    /**
     * Replaces the whole file the backend was started with; nothing of the previous content
     * remains.
     */
    public static void writeBackendData(String json) throws Exception {
        Files.write(Paths.get(System.getProperty("test.backend.data")), json.getBytes("UTF-8"));
    }

    /** Loads the config from the stand-in, as the splash does. */
    public static void loadConfig() {
        // A one-element array lets the lambda set the flag, because captured locals must be
        // effectively final.
        boolean[] done = {false};
        MsdApp.instance.loadConfig(() -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /** Runs the main looper until the condition holds, for answers that come from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds in nanoseconds; nanoTime is used because wall-clock adjustments do not
        // change it.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            // Idling runs the callbacks that worker threads have posted to the main looper; the 5
            // ms sleep then gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view that goes through the interstitial and returns the screen it opens, if any. */
    public static Intent clickThrough(Activity activity, View view) {
        // Zeroing lastShownTime before each click keeps an interstitial shown earlier in the same
        // test from changing how this click is handled.
        InterstitialManager.getInstance().lastShownTime = 0;
        view.performClick();
        idle();
        // Returns null when the click started no activity; each call also removes the returned
        // intent from the shadow's queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The error shown on a text field, or null. */
    public static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Converted to String so tests can compare it with assertEquals; a field with no error
        // gives null.
        return error == null ? null : error.toString();
    }

    public static void installApps(String... packageNames) {
        for (String packageName : packageNames) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            // Setting only the package name is enough for the shadow package manager to report the
            // app as installed.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }
}
