/*
 * Tests SplashActivity's launch paths against the local API server: a normal launch through the
 * boot ad to MainActivity, retries when system info fails, leaving during the ad, no network, and
 * optional and forced updates. update edits the server's updateInfo in place, and the @After hook
 * sets it back to versioncode 3 with is_update 0. In these tests versioncode 4 brings up an update
 * dialog and 3 does not. sysinfoRequests counts every sysinfo GET the server logged, earlier tests
 * included, so tests compare differences.
 */
package com.jalrirex.czg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.model.SystemInfo;
import com.jalrirex.czg.ui.SplashActivity;
import com.jalrirex.czg.utils.SpUserUtil;
import com.jalrirex.protollib.util.MATool;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Launch, update and the error paths of SplashActivity. */
public class LaunchTest extends AppTest {

	@After
	public void noUpdate() {
		// Resets the update data so a dialog set up by one test does not show in the next.
		update(3, "0");
	}

	private static void update(int versioncode, String isUpdate) {
		JSONObject info = api.data.getJSONObject("updateInfo");
		info.put("versioncode", versioncode);
		info.put("is_update", isUpdate);
	}

	private static long sysinfoRequests() {
		return api.requests.stream().filter(r -> r.startsWith("GET /appapi2/sysinfo.php")).count();
	}

	@Test
	public void launchSavesSystemInfoShowsTheBootAdAndOpensMain() throws Exception {
		// The port is zeroed first so the later check proves the launch set it from the saved
		// system info.
		MATool.SERVER_PORT = 0;
		int logs = log.lines.size();
		SplashActivity splash = start(SplashActivity.class, null);
		awaitHttp();
		assertNull(next(splash)); // the boot ad stays bootAdTime (1 s)
		// Advancing the main clock by that 1 s ends the ad and starts MainActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
		assertTrue(splash.isFinishing());
		SystemInfo saved = SpUserUtil.readSystemInfo();
		// The saved info carries the log server's port, and ServerConfig's base is the API
		// server's address.
		assertEquals(log.getPort(), saved.getLogServer().getServer_port());
		assertEquals(api.base(), ServerConfig.getBaseIp());
		assertEquals(log.getPort(), MATool.SERVER_PORT);
		awaitLog(logs, "client_session");
	}

	@Test
	public void systemInfoFailingIsAskedFiveMoreTimesThenGoesOn() {
		api.failPaths.add("/appapi2/sysinfo.php");
		long before = sysinfoRequests();
		SplashActivity splash = start(SplashActivity.class, null);
		// One request plus five retries; the count is checked again after awaitHttp to show no
		// seventh follows.
		waitFor(() -> sysinfoRequests() - before == 6);
		awaitHttp();
		assertEquals(6, sysinfoRequests() - before);
		// Even without system info the splash goes on to MainActivity.
		assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
	}

	@Test
	public void leavingDuringTheBootAdOpensNothing() {
		ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
		awaitHttp();
		// Leaving before the 1 s is up means the ad's timer starts nothing afterwards.
		c.get().onBackPressed();
		c.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(next(c.get()));
	}

	@Test
	public void noNetworkAsksToOpenTheSettingsOrLeave() {
		ConnectivityManager cm = (ConnectivityManager) CustomApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network at launch brings up the settings dialog.
		shadowOf(cm).setActiveNetworkInfo(null);
		SplashActivity splash = start(SplashActivity.class, null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("网络连接不可用,是否进行设置?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		dialog.findViewById(R.id.button_ok).performClick();
		// OK opens the system settings and finishes the splash; below, cancel finishes it without
		// starting anything.
		assertEquals(Settings.ACTION_SETTINGS, next(splash).getAction());
		assertTrue(splash.isFinishing());

		SplashActivity again = start(SplashActivity.class, null);
		ShadowDialog.getLatestDialog().findViewById(R.id.button_cancle).performClick();
		assertNull(next(again));
		assertTrue(again.isFinishing());
	}

	@Test
	public void optionalUpdateDownloadsAndAsksToInstallOrGoesOn() {
		update(4, "0");
		SplashActivity splash = start(SplashActivity.class, null);
		// The update check is asynchronous, so the test waits for the dialog.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
		// The negative button skips the update and the launch goes on to MainActivity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());

		SplashActivity again = start(SplashActivity.class, null);
		// Waiting for a dialog other than the first one avoids clicking the old dialog again.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
		Intent install = next(again);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install intent points at the downloaded file, all 4096 bytes as served.
		assertEquals(4096, new java.io.File(install.getData().getPath()).length());
	}

	@Test
	public void compulsoryUpdateOnlyGoesOnByUpdatingAndSaysWhenTheDownloadFails() {
		update(4, "1");
		// The apk path fails, so the forced download ends in an error.
		api.failPaths.add("/update/czg.apk");
		SplashActivity splash = start(SplashActivity.class, null);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		// The forced dialog cannot be cancelled and shows no skip button.
		assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		// After the failure toast a new forced dialog replaces the first and nothing is started,
		// so the launch cannot go on without updating.
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
		assertNull(next(splash));
	}
}
