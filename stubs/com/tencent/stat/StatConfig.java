/* Stand-in for the Tencent MTA analytics SDK (com.tencent.stat, not served by any registry): the settings MATool makes, only logged. */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

public class StatConfig {
	private static final String TAG = "MTA";

	public static void setAppKey(Context context, String appKey) {
		Log.i(TAG, "setAppKey " + appKey);
	}

	public static void setInstallChannel(Context context, String channel) {
		Log.i(TAG, "setInstallChannel " + channel);
	}

	public static void setDebugEnable(boolean enable) {
		Log.i(TAG, "setDebugEnable " + enable);
	}

	public static void setAutoExceptionCaught(boolean enable) {
		Log.i(TAG, "setAutoExceptionCaught " + enable);
	}

	public static void setStatSendStrategy(StatReportStrategy strategy) {
		Log.i(TAG, "setStatSendStrategy " + strategy);
	}
}
