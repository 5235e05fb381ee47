/*
 * Device queries built on Context and Build: network availability, screen width, OS and app
 * version, and ANDROID_ID, with failures turned into false or an empty string.
 */
package com.evnoto.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

public class PhoneUtil {

	/** 是否有可用网络 */
	public static boolean isNetAvaiable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the info is null, which counts as unavailable.
		return info != null && info.isConnected();
	}

	/** 屏幕宽度(px) */
	public static int getDMWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** 操作系统版本 */
	public static String getPhoneVersion() {
		return Build.VERSION.RELEASE;
	}

	/** 应用版本名 */
	public static String getApplicationVersion(Context context) {
		try {
			// Any exception gives an empty string instead of being thrown to the caller.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/** 设备id：ANDROID_ID */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Settings may return null; callers get an empty string instead, so the parameter and
		// header maps never hold null here.
		return id == null ? "" : id;
	}
}
