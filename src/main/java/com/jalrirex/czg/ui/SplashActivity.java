/*
 * Shows a splash image, then fetches system configuration from the server and decides when to open
 * MainActivity. onCreate checks connectivity first: when offline it shows a dialog whose buttons
 * both exit the app, and when online it calls loadSysData, which re-sends the request from its
 * error callback until the retry limit is reached. A successful response stores the server info
 * and clock offset and sends a client session through MATool. It then shows an update dialog,
 * shows a boot ad for a server-given number of seconds, or goes straight home. Pending handler
 * callbacks are cleared in onDestroy so a delayed goHome cannot fire after the screen is gone.
 */
package com.jalrirex.czg.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.jalrirex.czg.MainActivity;
import com.jalrirex.czg.R;
import com.jalrirex.czg.base.BaseActivity;
import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.base.ImgTool;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.model.SystemInfo;
import com.jalrirex.czg.model.UpdateInfo;
import com.jalrirex.czg.model.template.SingleResult;
import com.jalrirex.czg.update.UpdateApp;
import com.jalrirex.czg.utils.SpServerTimeUtil;
import com.jalrirex.czg.utils.SpUserUtil;
import com.jalrirex.czg.utils.UserUtil;
import com.jalrirex.czg.view.ExitDialog;
import com.jalrirex.protollib.util.MATool;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evnoto.util.FileTool;
import com.evnoto.util.LogUtils;
import com.evnoto.util.ObjTool;
import com.evnoto.util.PhoneUtil;
import com.evnoto.util.StringTool;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.zhy.http.okhttp.request.OkHttpRequest;

/**
 * 开机欢迎界面
 */
public class SplashActivity extends BaseActivity {

	private ImageView imgView;
	/**
	 * Retry counter for loadSysData, reset to 0 in onCreate before the first request; onError
	 * increments it while it is below 5, so at most six requests are sent in total.
	 */
	private int count;

	private static final String SHAREDPREFERENCES_NAME = "first_pref";
	private static final int GO_HOME = 1000;
	private static final int GO_GUIDE = 1001;
	// 延迟3秒
	private static final long SPLASH_DELAY_MILLIS = 3000;
	/**
	 * Static so the listener built inside the static setNetworkMethod can dismiss it; it holds the
	 * dialog most recently created there.
	 */
	private static ExitDialog dialog;

	boolean isFirstIn = false;

	/**
	 * Both message codes lead to goHome; this handler also runs the delayed boot-ad runnable
	 * posted in onResponse.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case GO_HOME:
					goHome();
					break;
				case GO_GUIDE:
					goHome();
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		pageName = "启动页";
		imgView = (ImageView) findViewById(R.id.img);
		//加载图片
		ImageLoader.getInstance().displayImage(null, imgView, ImgTool.ad_options);
		// Offline start never requests configuration; the network dialog is the only way on from
		// here.
		if (PhoneUtil.isNetAvaiable(SplashActivity.this)) {
			count = 0;
			loadSysData();
		} else {
			SplashActivity.setNetworkMethod(SplashActivity.this);
		}

	}

	
	//初始化请求ip地址
	public void loadSysData() {
		// Each call builds a new request, so a retry from onError re-enters this method and issues
		// a fresh GET with the current headers.
		OkHttpRequest.Builder ok = new OkHttpRequest.Builder().url(ServerConfig.SYS_IP).headers(ServerConfig.getBaseHeaderParams());

			ok.get( new ResultCallback<SingleResult<SystemInfo>>() {

				//请求异常后的回调方法，最多重试5次
				@Override
				public void onError(Request request, Exception e) {
					LogUtils.e("e=="+e.getMessage());
					// Example: failures with count at 0, 1, 2, 3 and 4 each trigger another
					// request; the failure seen with count at 5 gives up and opens MainActivity
					// without stored configuration.
					if (count < 5) {
						count++;
						loadSysData();
					} else {
						goHome();
					}
				}

				@Override
				public void onResponse(SingleResult<SystemInfo> response) {
					LogUtils.e("response==="+response);
					// Only result code 1 with non-null data counts as success; anything else skips
					// all saving and goes home.
					if (response != null && response.getResult() == 1 && ObjTool.isNotNull(response.getData())) {
						SpUserUtil.saveSystemInfo(response.getData());
						ServerConfig.initBaseIp(response.getData());
						// getNowTime is treated as seconds, so the offset is server seconds minus
						// device seconds, e.g. server 1100 and device 1000 gives 100; the same
						// value goes to both stores.
						SpServerTimeUtil.saveTimeDiff(response.getData().getNowTime() - System.currentTimeMillis() / 1000);
						StringTool.setSysGapTime(response.getData().getNowTime() - System.currentTimeMillis() / 1000);
						// The analytics tool is initialized with the log server address only when
						// the response carries one.
						if (response.getData().getLogServer() != null) {
							MATool.initialize(CustomApplication.getInstance(), SpServerTimeUtil.gTimeDiff(), "YOUR_MA_APP_ID", response.getData().getLogServer().getServer_ip(), response.getData().getLogServer().getServer_port(), CustomApplication.location, UserUtil.getUserId(), "YOUR_MA_APP_KEY", ServerConfig.CHANAL_ID);
						}
						MATool.getInstance().sendClientSession(SplashActivity.this);

						// 检查版本信息
						final UpdateInfo updateInfo = response.getData().getUpdateInfo();
						LogUtils.e("getVersion()=="+getVersion());
						// An available update takes precedence over the boot ad; on this branch
						// nothing here navigates, so leaving the screen depends on the dialog's
						// buttons.
						if (updateInfo != null && updateInfo.getVersioncode() > getVersion()) {
							showUpdateAppDialog(updateInfo);
						}else if (ObjTool.isNotNull(response.getData().getBootAd())) {
							ImageLoader.getInstance().displayImage(response.getData().getBootAd().getImg16_9(), imgView, ImgTool.ad_options);
							// getBootAdTime is in seconds, e.g. 3 becomes a 3000 ms delay before
							// goHome; onDestroy removes this runnable if the screen closes first.
							mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									goHome();
								}
							}, response.getData().getBootAdTime()*1000);
						} else {
							goHome();
						}
					} else {
						LogUtils.e("SYSINFO获取失败");
						goHome();
					}
				}
			});
	}

	// 获取版本号
	public int getVersion() {
		// Stays 0 when the package lookup fails, in which case any positive versioncode from the
		// server counts as newer.
		int versionCode=0;
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			versionCode = info.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}


	/**
	 * 设置网络
	 * */
	public static void setNetworkMethod(final Context mContext) {
		// OK opens system settings, then both buttons dismiss the dialog and exit the application,
		// so the app does not continue offline.
		dialog = new ExitDialog(mContext, R.style.MyDialog,
				new ExitDialog.MyEOnclickListener() {
					@Override
					public void onClick(View view) {
						switch (view.getId()) {
						case R.id.button_ok:
							openSetNetView(mContext);
							dialog.dismiss();
							CustomApplication.getInstance().exit();
							break;
						case R.id.button_cancle:
							dialog.dismiss();
							CustomApplication.getInstance().exit();
							break;
						}
					}
				}, "网络连接不可用,是否进行设置?");
		dialog.show();
	}


	/**
	 * Finishing the splash keeps it out of the back stack, so Back from MainActivity does not
	 * return here.
	 */
	private void goHome() {
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		SplashActivity.this.startActivity(intent);
		SplashActivity.this.finish();
	}

	
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the delayed boot-ad runnable so goHome is not called on a destroyed activity.
		mHandler.removeCallbacksAndMessages(null);
	}

	@SuppressLint("InlinedApi")
	public static void openSetNetView(Context mContext){
		Intent intent = null;
		// Both branches end with the same general settings intent, started from the given context.
		if(android.os.Build.VERSION.SDK_INT>10){
			 intent = new Intent(Settings.ACTION_SETTINGS);
		} else {
			 intent = new Intent();
			 intent = new Intent(Settings.ACTION_SETTINGS);
		}
		mContext.startActivity(intent);
	}


	/**
	 * 显示版本更新对话框
	 */
	private void showUpdateAppDialog(UpdateInfo updateInfo) {
		// Only the string "0" selects the optional dialog; any other value, including null, goes
		// to the compulsory update path.
		if ("0".equals(updateInfo.getIs_update())) {
			showDialog(updateInfo);
		} else {
			UpdateApp updateApp = new UpdateApp(this);
			updateApp.showCompulsoryDialog(updateInfo.getUrl());
		}
	}



	private void showDialog(final UpdateInfo updateInfo) {
		// Confirming starts UpdateApp with the download URL; declining opens MainActivity through
		// turnToActivity.
		Dialog dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.update_dialog_tit)).setMessage(updateInfo.getDesc())
				.setPositiveButton(getString(R.string.update_ok_txt), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						UpdateApp updateApp = new UpdateApp(SplashActivity.this);
						updateApp.Beginning(0,updateInfo.getUrl());
						dialog.dismiss();
					}
				}).setNegativeButton(getString(R.string.update_no_txt), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						turnToActivity(MainActivity.class, true);
					}
				}).create();
		dialog.show();

	}



	/**
	 * Returns true only when the file name taken from the URL ends with "apk"; a null name gives
	 * false.
	 */
	private boolean isValidApkUrl(String apkUrl) {
		String fileName = FileTool.getFileNameWithType(apkUrl);
		if (fileName == null) {
			return false;
		}
		if (fileName.endsWith("apk")) {
			return true;
		}
		return false;
	}

}
