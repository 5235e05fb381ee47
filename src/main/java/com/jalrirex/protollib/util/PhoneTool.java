/*
 * Device and app facts: most values come from PhoneUtil, while the model comes from Build and the
 * screen height comes straight from the context's display metrics, in pixels.
 */
package com.jalrirex.protollib.util;

import android.content.Context;
import android.os.Build;

import com.evnoto.util.PhoneUtil;

public class PhoneTool {

	/*
	 * 设备标识（ANDROID_ID）
	 * */
	public static String getDeviceId(Context context) {
		return PhoneUtil.getDeviceId(context);
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static int getDMWidth(Context context) {
		return PhoneUtil.getDMWidth(context);
	}

	public static int getDMHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static String getPhoneVersion() {
		return PhoneUtil.getPhoneVersion();
	}

	public static String getApplicationVersion(Context context) {
		return PhoneUtil.getApplicationVersion(context);
	}
}
