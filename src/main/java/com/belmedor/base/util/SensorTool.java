/*
 * Detects shakes from the accelerometer and notifies one registered ShakeListener. All state is
 * static, so callers share one sensor listener, one callback and one set of last readings.
 * startListening reuses the same SensorEventListener and only swaps the callback, and
 * stopListening unregisters it. Samples are thinned to one per 100 ms or more, and a shake is the
 * change in the acceleration vector since the last accepted sample, divided by the elapsed time
 * and scaled, reaching 6000.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇实现
 */
public abstract class SensorTool {
    /**
     * Last accepted reading, starting at 0; the first sample's delta is the whole reading, but
     * lastShakeTime also starts at 0, so the huge interval keeps that value far below the
     * threshold.
     */
    private static float lastAccelX, lastAccelY, lastAccelZ;
    /**
     * Time of the last accepted sample, not of the last detected shake; it is updated for every
     * sample that passes the 100 ms gate.
     */
    private static long lastShakeTime;
    private static SensorManager sensorManager;
    private static SensorEventListener shakeSensorListener;
    private static ShakeListener shakeCallback;

    public static void stopListening() {
        // Unregisters but keeps the manager, listener and callback, so a later startListening
        // registers the same listener again.
        if (sensorManager != null && shakeSensorListener != null) {
            sensorManager.unregisterListener(shakeSensorListener);
        }
    }


    public static void startListening(Context context, final ShakeListener callback) {
        if (sensorManager == null) {
            // The manager is taken once, from the first context passed in.
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }

        if (shakeSensorListener != null) {
            // Unregistering first keeps a repeated startListening from leaving the same listener
            // registered twice.
            sensorManager.unregisterListener(shakeSensorListener);
        }

        // The existing listener reads shakeCallback on every event, so replacing it here redirects
        // shakes without building a new listener.
        shakeCallback = callback;
        if (shakeSensorListener == null) {
            shakeSensorListener = new SensorEventListener() {

                @Override
                public void onSensorChanged(SensorEvent event) {
                    long currentTime = System.currentTimeMillis();

                    // 每次检测的时间间隔，单位是毫秒
                    long timeInterval = currentTime - lastShakeTime;
                    // Samples under 100 ms apart are dropped without touching the stored reading,
                    // so every delta spans at least 100 ms.
                    if (timeInterval < 100) {
                        return;
                    }
                    lastShakeTime = currentTime;

                    float[] values = event.values;
                    float accelX = values[0];
                    float accelY = values[1];
                    float accelZ = values[2];

                    float deltaX = accelX - lastAccelX;
                    float deltaY = accelY - lastAccelY;
                    float deltaZ = accelZ - lastAccelZ;

                    // 保存上一次的位置
                    lastAccelX = accelX;
                    lastAccelY = accelY;
                    lastAccelZ = accelZ;

                    // 获取一个峰值
                    double accel = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)
                            / timeInterval * 10000;
                    // 这个6000是判定为晃动的阈值，过大或过小都不合适
                    if (accel >= 6000) {
                        // Worked example: a 6 m/s² change over 100 ms gives 6 / 100 * 10000 = 600,
                        // so the change must reach about 60 m/s² within 100 ms to fire.
                        shakeCallback.onShake();
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            };
        }

        // Registered at game rate, which delivers events faster than the 100 ms gate, so most
        // events return early.
        sensorManager.registerListener(shakeSensorListener, sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);

    }

    /**
     * onShake is called from inside onSensorChanged, on the thread that delivers sensor events.
     */
    public interface ShakeListener {
        public void onShake();
    }
}
