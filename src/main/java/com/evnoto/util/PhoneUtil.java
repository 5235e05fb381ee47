package com.evnoto.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public class PhoneUtil {

	/** 是否有可用网络 */
	public static boolean isNetAvaiable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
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
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/** 设备id：ANDROID_ID，没有时用一次生成并保存的 UUID */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id == null) {
			SharedPreferences sp = context.getSharedPreferences("evnoto_device", Context.MODE_PRIVATE);
			id = sp.getString("uuid", null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				sp.edit().putString("uuid", id).commit();
			}
		}
		return id;
	}
}
