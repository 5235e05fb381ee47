/* Stand-in for Mob's ShareSDK (cn.sharesdk, not served by any registry): nothing to set up, initSDK only logs. */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {

	public static void initSDK(Context context) {
		Log.i("ShareSDK", "initSDK " + context.getPackageName());
	}
}
