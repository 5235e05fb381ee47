/* Stand-in for the Tencent MTA analytics SDK (com.tencent.stat, not served by any registry): logs what it is given
 * and keeps the tracked custom events (event id -> properties) in EVENTS so a test can see them; nothing is sent. */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class StatService {
	private static final String TAG = "MTA";

	public static final List<Map.Entry<String, Properties>> EVENTS =
			Collections.synchronizedList(new ArrayList<Map.Entry<String, Properties>>());

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}

	public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
		Log.i(TAG, "trackCustomKVEvent " + eventId + " " + properties);
		EVENTS.add(new AbstractMap.SimpleEntry<String, Properties>(eventId, properties));
	}
}
