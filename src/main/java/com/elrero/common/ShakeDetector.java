/*
 * Registration happens in the constructor, so events flow as soon as the object exists, and events
 * that arrive before a listener is set are dropped. Each event is turned into a force in units of
 * gravity. A shake is reported only when that force is above the threshold and the interval has
 * passed.
 */
package com.elrero.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Listens to the accelerometer from its creation on and reports a shake when the acceleration's
 * strength passes SHAKE_THRESHOLD_GRAVITY times gravity, at most once per SHAKE_INTERVAL_MS.
 */
public class ShakeDetector implements SensorEventListener {

	private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
	private static final long SHAKE_INTERVAL_MS = 500;

	public interface OnShakeListener {
		void onShake();
	}

	private OnShakeListener listener;
	// Set so that the very first shake is never inside the interval.
	private long lastShakeTime = -SHAKE_INTERVAL_MS;

	public ShakeDetector(Context context) {
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// Without an accelerometer, getDefaultSensor gives null and the registration fails, so
		// shakes are never reported.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
		float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
		float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
		// Example: {20, 5, 25} gives about 2.04, 0.51 and 2.55 g, so a force of about 3.30, which
		// counts. {0, 3, 9.8} gives about 1.04, which does not.
		double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
		long now = SystemClock.elapsedRealtime();
		// elapsedRealtime is not moved by wall clock changes, so a shake exactly 500 ms after the
		// last one still counts.
		if (listener == null || gForce <= SHAKE_THRESHOLD_GRAVITY || now - lastShakeTime < SHAKE_INTERVAL_MS)
			return;
		// The time is moved only when a shake is reported, so steady shaking fires once every 500
		// ms.
		lastShakeTime = now;
		listener.onShake();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
