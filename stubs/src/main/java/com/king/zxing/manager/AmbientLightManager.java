// Stands in for ZXingLite (com.github.jenly1314:zxing-lite), whose CameraX dependencies the Maven registry does not serve.
// Reads the light sensor and reports whether it is dark (to offer the torch) or bright.
package com.king.zxing.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AmbientLightManager implements SensorEventListener {
    public interface OnLightSensorEventListener {
        default void onSensorChanged(float lightLux) {
        }

        void onSensorChanged(boolean dark, float lightLux);
    }

    private final SensorManager sensorManager;
    private final Sensor lightSensor;
    private float darkLightLux = 45f;
    private float brightLightLux = 100f;
    private OnLightSensorEventListener listener;

    public AmbientLightManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) : null;
    }

    public void register() {
        if (lightSensor != null) sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregister() {
        if (lightSensor != null) sensorManager.unregisterListener(this);
    }

    public void setDarkLightLux(float lux) { darkLightLux = lux; }
    public void setBrightLightLux(float lux) { brightLightLux = lux; }

    public void setOnLightSensorEventListener(OnLightSensorEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Every reading is passed on, with no minimum time between reports and no switch to turn
        // reporting off, unlike the library, which drops readings that come too soon after the
        // last one.
        float lux = event.values[0];
        if (listener != null) {
            listener.onSensorChanged(lux);
            if (lux <= darkLightLux) {
                listener.onSensorChanged(true, lux);
            } else if (lux >= brightLightLux) {
                listener.onSensorChanged(false, lux);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
