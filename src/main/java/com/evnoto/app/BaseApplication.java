/*
 * Holds process-wide statics: the application context captured in onCreate, a User-Agent string,
 * and GPS and click location strings that start empty.
 */
package com.evnoto.app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

	/** 网络请求头里的 User-Agent */
	public static String USER_AGENT = "Mozilla/5.0 (Linux; Android) czg";
	public static Context mContext;
	/** gps 位置 */
	public static String location = "";
	/** 点击位置 */
	public static String clickLocation = "";

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = getApplicationContext();
	}
}
