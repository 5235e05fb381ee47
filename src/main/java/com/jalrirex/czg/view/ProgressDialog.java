/*
 * Loading dialog built by createDialog with the MyDialog style and the progress_dialog layout;
 * setMessage updates its text and returns the dialog for chaining.
 */
package com.jalrirex.czg.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalrirex.czg.R;

/**
 * 加载进度框
 */
public class ProgressDialog extends Dialog {

	public ProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static ProgressDialog createDialog(Context context) {
		ProgressDialog dialog = new ProgressDialog(context, R.style.MyDialog);
		dialog.setContentView(R.layout.progress_dialog);
		return dialog;
	}

	/**
	 * Needs the content view set by createDialog; after the bare constructor the progress_msg
	 * lookup returns null.
	 */
	public ProgressDialog setMessage(String msg) {
		((TextView) findViewById(R.id.progress_msg)).setText(msg);
		return this;
	}
}
