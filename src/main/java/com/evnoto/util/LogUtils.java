/*
 * Thin wrappers over android.util.Log that log every message at error, debug or info level under
 * the one tag evnoto.
 */
package com.evnoto.util;

import android.util.Log;

public class LogUtils {

	private static final String TAG = "evnoto";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String msg, Throwable tr) {
		Log.e(TAG, msg, tr);
	}

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
