/*
 * Shows a short Toast with the given message on the given context.
 */
package com.evnoto.util;

import android.content.Context;
import android.widget.Toast;

public class AppTool {

	/** 提示信息 */
	public static void tsMsg(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
