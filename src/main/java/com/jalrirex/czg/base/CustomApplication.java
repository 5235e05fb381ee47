/*
 * Application entry point. onCreate stores the singleton, initialises ImageLoader and seeds the
 * last known location. It also tracks live activities through lifecycle callbacks, so that exit
 * can finish them all.
 */
package com.jalrirex.czg.base;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.evnoto.app.BaseApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口
 */
public class CustomApplication extends BaseApplication {
	private static CustomApplication instance;
	/** 最近的位置 */
	public static Location bdLocation;
	/**
	 * Added when an activity is created and removed when it is destroyed, so it lists the
	 * activities not yet destroyed.
	 */
	private final List<Activity> activities = new ArrayList<Activity>();

	public static CustomApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Initialised here so ImageLoader is ready before any activity displays an image.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		initLocation();
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				activities.add(activity);
			}
			public void onActivityDestroyed(Activity activity) {
				activities.remove(activity);
			}
			public void onActivityStarted(Activity activity) {
			}
			public void onActivityResumed(Activity activity) {
			}
			public void onActivityPaused(Activity activity) {
			}
			public void onActivityStopped(Activity activity) {
			}
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
		});
	}

	/** 取系统记录的最近位置 */
	private void initLocation() {
		LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
		try {
			for (String provider : lm.getProviders(true)) {
				Location l = lm.getLastKnownLocation(provider);
				// Keeps the newest reading across enabled providers by comparing timestamps;
				// providers with no reading are skipped.
				if (l != null && (bdLocation == null || l.getTime() > bdLocation.getTime())) {
					bdLocation = l;
				}
			}
		} catch (SecurityException e) {
			// Without location permission the loop stops, and any reading found before that is
			// kept.
			e.printStackTrace();
		}
		if (bdLocation != null) {
			// Stored as latitude,longitude, e.g. 30.5 and 114.3 give 30.5,114.3; ServerConfig
			// sends this string as the tvgps header.
			location = bdLocation.getLatitude() + "," + bdLocation.getLongitude();
		}
	}

	/** 关闭所有界面, 退出应用 */
	public void exit() {
		// Loops over a copy so that removals by onActivityDestroyed cannot disturb the iteration.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}

	public static int getScreenWidth() {
		// Relies on onCreate having set instance.
		return instance.getResources().getDisplayMetrics().widthPixels;
	}
}
