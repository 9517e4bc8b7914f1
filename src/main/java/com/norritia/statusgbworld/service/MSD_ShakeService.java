/*
 * Background shake detector. onCreate registers for accelerometer readings, and each reading is
 * converted to g and its magnitude compared with the threshold. A shake that also passes the
 * spacing check reads the target package from PreferenceStore and starts that app's launch
 * activity. onDestroy unregisters the listener, and onBind returns null, so the service cannot be
 * bound.
 */
package com.norritia.statusgbworld.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.SystemClock;

import app.splash.PreferenceStore;

/**
 * Listens to the accelerometer while running; a shake opens the app saved under
 * "servicePackage".
 */
public class MSD_ShakeService extends Service implements SensorEventListener {

    /**
     * A shake is an acceleration of more than 2.7 g; shakes within a second of the last count
     * once.
     */
    public static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    public static final long SHAKE_SPACING_MS = 1000;
    private SensorManager sensorManager;
    /**
     * Starts one spacing interval back, so the first shake counts even if it comes within a second
     * after boot, since elapsedRealtime counts from boot.
     */
    private long lastShakeTime = -SHAKE_SPACING_MS;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // runs again and registers the listener anew.
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A phone at rest reads about 1 g. A reading of (20, 10, 5) m/s² gives about 2.04, 1.02
        // and 0.51 g, a magnitude of about 2.34, which is below 2.7 and so is not a shake.
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        long now = SystemClock.elapsedRealtime();
        if (Math.sqrt(x * x + y * y + z * z) <= SHAKE_THRESHOLD_GRAVITY || now - lastShakeTime < SHAKE_SPACING_MS) {
            return;
        }
        lastShakeTime = now;
        // The package is read again on every shake, so a newly saved choice applies at once; if
        // nothing is saved, it falls back to com.whatsapp.
        String packageName = new PreferenceStore(this).prefs.getString("servicePackage", "com.whatsapp");
        Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
        // Null when the package is not installed or has no launch activity. The shake is then
        // ignored, but it still counts for spacing because lastShakeTime was already set.
        if (launch != null) {
            // NEW_TASK is required because a Service has no task of its own to start an activity
            // in.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launch);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
