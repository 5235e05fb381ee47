/*
 * Android helpers: one checks whether this app's own process is in the foreground, and the other
 * starts WebInnerOpenActivity with the URL and title as intent extras.
 */
package com.jalrirex.protollib.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class AppUtil {

	/*
	 * 应用是否在前台
	 * */
	public static boolean isAppOnForeground() {
		// MATool.mApplication must be set before the first call.
		ActivityManager am = (ActivityManager) MATool.mApplication.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		// getRunningAppProcesses can return null; that counts as not in the foreground.
		if (processes == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			// Only the process named exactly after the package is matched, so another foreground
			// process of the app under a different name does not count.
			if (process.processName.equals(MATool.mApplication.getPackageName())
					&& process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	/*
	 * 在 WebInnerOpenActivity 里打开网页；后三个参数调用方传空串，这里不用
	 * */
	public static void openWebInner(Context context, String url, String title, String extra1, String extra2,
			String extra3) {
		Intent intent = new Intent(context, WebInnerOpenActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}
}
