/*
 * Base activity for the app's screens. initTitle wires up the title bar once the layout is set.
 * registNetReciver reports connectivity as 1 or 0 at once and then on each change. One
 * ProgressDialog is created lazily and reused. onResume records a start time in seconds; onPause
 * passes it to MATool with pageName and the user id; onDestroy dismisses the dialog and
 * unregisters the receiver.
 */
package com.jalrirex.czg.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnoto.util.PhoneUtil;
import com.jalrirex.czg.R;
import com.jalrirex.czg.utils.UserUtil;
import com.jalrirex.czg.view.ProgressDialog;
import com.jalrirex.protollib.util.MATool;

/**
 * 界面基类: 标题栏, 网络状态, 提示, 进度框, 页面统计
 */
public class BaseActivity extends Activity {
	/**
	 * Sent to MATool on every pause; it is reported as empty unless a subclass sets it.
	 */
	public String pageName = "";
	public ImageView titleLeftImg;
	public TextView titleTv;
	public TextView titleRightTv;
	public View errorLayout;
	/**
	 * Created while the activity is constructed on the main thread, so work posted to it runs on
	 * the UI thread.
	 */
	public Handler handler = new Handler();

	private ProgressDialog pDialog;
	private BroadcastReceiver netReciver;
	/**
	 * MATool.getSystemTime divided by 1000 and kept as text; written in onResume and read in
	 * onPause.
	 */
	private String startTime;

	/** 标题栏, 左边图片返回 */
	public void initTitle() {
		// Call after setContentView; the layout must contain title_left_img, or the listener call
		// below throws on null.
		titleLeftImg = (ImageView) findViewById(R.id.title_left_img);
		titleTv = (TextView) findViewById(R.id.title_tv);
		titleRightTv = (TextView) findViewById(R.id.title_right_tv);
		errorLayout = findViewById(R.id.error_layout);
		titleLeftImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/** 监听网络变化, 注册时先回调当前状态 */
	public void registNetReciver(final NetReciveCallbak callbak) {
		netReciver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				callbak.onNetChanged(PhoneUtil.isNetAvaiable(context) ? 1 : 0);
			}
		};
		registerReceiver(netReciver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		callbak.onNetChanged(PhoneUtil.isNetAvaiable(this) ? 1 : 0);
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showProgreessDialog() {
		showProgreessDialog("加载中...");
	}

	public void showProgreessDialog(String msg) {
		if (pDialog == null) {
			pDialog = ProgressDialog.createDialog(this);
		}
		pDialog.setMessage(msg);
		pDialog.show();
	}

	public void dismissProgressDialog() {
		if (pDialog != null) {
			pDialog.dismiss();
		}
	}

	/** 关闭当前界面 */
	public void onFinish() {
		finish();
	}

	public void turnToActivity(Class<?> cls, boolean finish) {
		startActivity(new Intent(this, cls));
		if (finish) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		startTime = String.valueOf(MATool.getSystemTime() / 1000);
		MATool.onResumeCdtv(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MATool.onPauseCdtv(this, pageName, startTime, UserUtil.getUserId());
	}

	@Override
	protected void onDestroy() {
		// Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
		dismissProgressDialog();
		if (netReciver != null) {
			unregisterReceiver(netReciver);
		}
		super.onDestroy();
	}
}
