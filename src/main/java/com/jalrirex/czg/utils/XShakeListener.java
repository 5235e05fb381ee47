/*
 * Shake detector on the accelerometer. start registers at game rate and stop unregisters. Each
 * sample that arrives at least 70 ms after the last one is compared with the previous reading to
 * estimate a speed.
 */
package com.jalrirex.czg.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇监听: 加速度变化够快时回调 onShake
 */
public class XShakeListener implements SensorEventListener {
	/** 速度阈值 */
	private static final int SPEED_SHRESHOLD = 3000;
	/** 两次检测的时间间隔(毫秒) */
	private static final int UPTATE_INTERVAL_TIME = 70;

	private final SensorManager sensorManager;
	private OnShakeListener onShakeListener;
	/**
	 * These start at zero, so the first sample is compared with a zero vector.
	 */
	private float lastX, lastY, lastZ;
	private long lastUpdateTime;

	public XShakeListener(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void start() {
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void stop() {
		sensorManager.unregisterListener(this);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Sensor timestamps are in nanoseconds; dividing by 1,000,000 gives milliseconds.
		long now = event.timestamp / 1000000;
		long interval = now - lastUpdateTime;
		if (interval < UPTATE_INTERVAL_TIME) {
			return;
		}
		lastUpdateTime = now;
		float x = event.values[0], y = event.values[1], z = event.values[2];
		float dx = x - lastX, dy = y - lastY, dz = z - lastZ;
		lastX = x;
		lastY = y;
		lastZ = z;
		// Change per millisecond scaled by 10000, e.g. a change of 21 over 70 ms gives 21 / 70 *
		// 10000 = 3000, which just reaches the threshold.
		double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
		if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
			onShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public interface OnShakeListener {
		void onShake();
	}
}
