/*
 * Shows messages in one reused Toast whose custom view is white centered text on a toast
 * background. Every call cancels the toast one second later, whatever duration is passed.
 */
package com.jalrirex.czg.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrirex.czg.R;

/**
 * 通用提示类
 * 横向的toast
 */
public class CustomToast {
	private static TextView mTextView;
	private static Toast mToast;
	/**
	 * Binds to the looper of the thread that first loads this class; the delayed cancel runs
	 * there.
	 */
	private static Handler mHandler = new Handler();
	private static Runnable r = new Runnable() {
		public void run() {
			mToast.cancel();
		}
	};

	public static void makeText(Context mContext, String text, int duration) {
		// Removing the pending cancel restarts the one-second window, so rapid calls update the
		// text of the same toast instead of stacking toasts.
		mHandler.removeCallbacks(r);
		if (mToast != null) {
			mTextView.setText(text);
			mToast.setDuration(duration);
		} else {
			// The first context passed builds the toast and its view, and every later call reuses
			// them.
			mToast = new Toast(mContext);
			imageToast(mContext, text);
			mToast.setDuration(duration);
		}
		mHandler.postDelayed(r, 1000);
		mToast.show();
	}

	public static void makeText(Context mContext, int resId, int duration) {
		String text = mContext.getResources().getString(resId);
		makeText(mContext, text, duration);
	}

	private static void imageToast(Context context, String msg) {
		mTextView = new TextView(context);
		LinearLayout mLinearLayout = new LinearLayout(context);
		mLinearLayout.setBackgroundResource(R.drawable.toast);
		mTextView.setText(msg);
		mTextView.setTextColor(Color.WHITE);
		mTextView.setGravity(Gravity.CENTER);
		mTextView.setTextSize(16);
		mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		mLinearLayout.addView(mTextView);
		mToast.setView(mLinearLayout);
	}

}
