/*
 * Logs messages at error level to logcat under one fixed tag.
 */
package com.jalrirex.protollib.util;

import android.util.Log;

public class LogUtils {
	private static final String TAG = "protollib";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
