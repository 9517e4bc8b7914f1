/*
 * Checks the shake toggle and the exit screen. The toggle asks for the overlay permission, stores
 * the package chosen in a dialog and starts MSD_ShakeService. The service then launches that
 * package's launcher activity on a strong accelerometer reading but not on a weaker one, and it is
 * stopped when the toggle is turned off. The exit screen is reached from the main screen's back
 * button, and its Exiting subclass records finishAffinity so that closing the whole task can be
 * told apart from finishing only this screen.
 */
package com.norritia.statusgbworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.widget.ImageView;

import app.splash.PreferenceStore;

import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.service.MSD_ShakeService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;

public class ShakeExitTest extends AppTest {

    /**
     * Presses a button of the newest AlertDialog, then idles so that the caller's assertions see
     * what the click caused.
     */
    private static void dialogButton(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /**
     * Compares drawables by ConstantState because getDrawable gives a new Drawable object on each
     * call; equal states mean the view shows that resource.
     */
    private static boolean shows(ImageView view, int drawable) {
        return view.getDrawable().getConstantState().equals(view.getContext().getDrawable(drawable).getConstantState());
    }

    @Test
    public void shakeServiceStartsAfterOverlayPermissionOpensTheChosenAppOnAShakeAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        installApps("com.whatsapp.w4b");
        ComponentName launcher = new ComponentName("com.whatsapp.w4b", "com.whatsapp.w4b.Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Registers a launcher activity (ACTION_MAIN with CATEGORY_LAUNCHER) for the package, so
        // that a launch of that package can resolve to this component when the shake fires.
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        // Starts without overlay permission, so the first toggle click has to ask for it.
        ShadowSettings.setCanDrawOverlays(false);

        MSD_ShakeToOpenWAActivity shake = Robolectric.buildActivity(MSD_ShakeToOpenWAActivity.class).setup().get();
        ImageView toggle = shake.findViewById(R.id.btnAction);
        assertTrue(shows(toggle, R.drawable.off));
        toggle.performClick();
        Intent ask = shadowOf(shake).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        // Grants the permission before the result arrives, as a user granting it on the settings
        // screen would.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(shake).receiveResult(ask, Activity.RESULT_OK, null);
        // The negative button of the app choice leads to "com.whatsapp.w4b" being stored under
        // servicePackage.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("com.whatsapp.w4b", new PreferenceStore(app).prefs.getString("servicePackage", null));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MSD_ShakeService.class.getName(), started.getComponent().getClassName());
        assertTrue(shows(toggle, R.drawable.on));

        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // The accelerometer is added before the service is built so that it can be found;
        // startCommand passes no flags and start id 1.
        Robolectric.buildService(MSD_ShakeService.class, started).create().startCommand(0, 1);
        // Clears earlier started activities so that the next check sees only what a shake starts.
        shadowOf(app).clearNextStartedActivities();
        // The code under test treats a reading of (20, 0, 9) as too weak and the reading of (25,
        // 10, 9) two lines down as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {20f, 0f, 9f}).build());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {25f, 10f, 9f}).build());
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());

        // Clicking the toggle while it is on asks for confirmation, and the positive button stops
        // the service.
        toggle.performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MSD_ShakeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(shows(toggle, R.drawable.off));
    }

    /** Tells finishAffinity (the whole task) from finish, which Robolectric records alike. */
    public static class Exiting extends MSD_ExitingActivity {
        /**
         * Set only by finishAffinity, so a plain finish leaves it false.
         */
        boolean affinity;

        @Override
        public void finishAffinity() {
            affinity = true;
            super.finishAffinity();
        }
    }

    @Test
    public void backOnMainOpensExitScreenWhereExitClosesAllAndStayClosesIt() {
        MSD_MainActivity main = Robolectric.buildActivity(MSD_MainActivity.class).setup().get();
        main.findViewById(R.id.btnBack).performClick();
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(MSD_ExitingActivity.class.getName(), exit.getComponent().getClassName());
        Exiting exiting = Robolectric.buildActivity(Exiting.class, exit).setup().get();
        exiting.findViewById(R.id.txtStay).performClick();
        assertTrue(exiting.isFinishing() && !exiting.affinity);
        // Clears the recorded finishing state so that the second click's finish is not confused
        // with the first.
        shadowOf(exiting).resetIsFinishing();
        exiting.findViewById(R.id.txtExit).performClick();
        assertTrue(exiting.isFinishing() && exiting.affinity);
    }
}
