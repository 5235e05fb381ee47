/*
 * Base for custom frame views, holding the context, label fields, a reusable progress dialog and
 * slide animations used to show loading views.
 */
package com.jalrirex.czg.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class BaseFrameLayout extends FrameLayout {
	protected View loadingView;
	/**
	 * mLabel and wCat start as empty strings and are filled in by subclasses.
	 */
	protected String mLabel = "";
	Context context;
	protected String wCat = "";
	private ProgressDialog pDialog;
	private TranslateAnimation mShowAnimation, mHideAnimation;
	public BaseFrameLayout(Context context) {
		super(context);
		sinit(context);
	}
	public BaseFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		sinit(context);
	}

	public BaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		sinit(context);
	}
	
	/**
	 * Runs from every constructor before any subclass constructor body, so the context and
	 * animations exist when subclass init code runs.
	 */
	void sinit(Context context){
		this.context = context;
		initAnimation();
	}
	
	/**
	 * 进度条加载
	 */
	public void showProgreessDialog(String hint) {
		// The dialog is created once on first use and reused; later calls only change its message
		// and show it again.
		if (pDialog == null) {
			pDialog = ProgressDialog.createDialog(context);
		}
		pDialog.setMessage(hint);
		pDialog.show();
		pDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

				// Back dismisses the dialog, while returning false still passes the key event on.
				if (keyCode == KeyEvent.KEYCODE_BACK)
					try {
						dismissProgressDialog();
					} catch (Exception e) {
						e.printStackTrace();
					}
				return false;
			}
		});

	}

	public void dismissProgressDialog() {
		if (pDialog != null)
			pDialog.dismiss();
	}
	private void initAnimation() {
		// Show slides the view down from one full height above into place; hide slides it up by
		// its own height.
		mShowAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

		mHideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f);

		mShowAnimation.setDuration(100);
		mHideAnimation.setDuration(300);
	}
	
	protected void showLoading(View view) {
		if (view != null) {
			view.startAnimation(mShowAnimation);
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides instantly without mHideAnimation, and only when the view is currently shown.
	 */
	protected void disLoading(View view) {
		if (view != null && view.isShown()) {
			view.setVisibility(View.GONE);
		}
	}
}
