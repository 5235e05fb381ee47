/*
 * Downloads an apk over HTTP on a background thread behind a progress dialog, saves it as czg.apk
 * under CommonData.BASE_PATH, then hands it to the system installer. The forced-update dialog
 * cannot be cancelled and its one button only starts the download. When a forced download fails,
 * that dialog is shown again, so the user can only retry. Progress, dismissal and the install are
 * posted with runOnUiThread because they touch dialogs and the activity. progressDialog is shared
 * between Beginning and the download thread.
 */
package com.jalrirex.czg.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evnoto.util.AppTool;
import com.evnoto.util.LogUtils;
import com.jalrirex.czg.R;
import com.jalrirex.czg.base.CommonData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新: 下载新版本 apk, 下载完成后交给系统安装
 */
public class UpdateApp {
	/** 0 可选更新, 1 强制更新 */
	public static final int FORCE = 1;

	private final Activity activity;
	private ProgressDialog progressDialog;

	public UpdateApp(Activity activity) {
		this.activity = activity;
	}

	/** 强制更新对话框, 只能更新 */
	public void showCompulsoryDialog(final String url) {
		new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.update_dialog_tit))
				.setMessage("当前版本已停止使用，请更新到最新版本")
				.setCancelable(false)
				.setPositiveButton(activity.getString(R.string.update_ok_txt), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Beginning(FORCE, url);
					}
				}).show();
	}

	/** 开始下载 */
	public void Beginning(final int type, final String url) {
		// Each call makes a new dialog and replaces the field that the download thread later
		// updates and dismisses.
		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("正在下载");
		progressDialog.setCancelable(false);
		progressDialog.setMax(100);
		progressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final File apk = download(url);
					activity.runOnUiThread(new Runnable() {
						public void run() {
							progressDialog.dismiss();
							install(apk);
						}
					});
				} catch (Exception e) {
					LogUtils.e("下载失败", e);
					activity.runOnUiThread(new Runnable() {
						public void run() {
							progressDialog.dismiss();
							AppTool.tsMsg(activity, "下载失败，请稍后重试");
							// Only a forced update reopens the dialog; an optional one just shows
							// the toast.
							if (type == FORCE) {
								showCompulsoryDialog(url);
							}
						}
					});
				}
			}
		}).start();
	}

	private File download(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(15000);
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new Exception("HTTP " + conn.getResponseCode());
		}
		// getContentLength gives -1 when the length is unknown; progress is then never posted and
		// the bar stays at 0.
		int total = conn.getContentLength();
		File dir = new File(CommonData.BASE_PATH);
		dir.mkdirs();
		File apk = new File(dir, "czg.apk");
		try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(apk)) {
			byte[] buffer = new byte[8192];
			int len, count = 0;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
				count += len;
				if (total > 0) {
					// count is widened to long before multiplying, so large files cannot overflow
					// int; 4096 of 8192 bytes gives 409600 / 8192 = 50.
					final int progress = (int) (count * 100L / total);
					activity.runOnUiThread(new Runnable() {
						public void run() {
							progressDialog.setProgress(progress);
						}
					});
				}
			}
		}
		return apk;
	}

	/** 交给系统安装 */
	private void install(File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
