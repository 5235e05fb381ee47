/*
 * Handler that keeps only a weak reference to its activity and passes messages to
 * basicHandleMessage while that activity is still alive and not finishing.
 */
package com.jalrirex.czg.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 界面还在时才处理消息的 Handler
 */
public abstract class BasicHandler extends Handler {
	private final WeakReference<Activity> activity;

	public BasicHandler(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		Activity a = activity.get();
		if (a != null && !a.isFinishing()) {
			basicHandleMessage(msg);
		}
	}

	protected abstract void basicHandleMessage(Message msg);
}
