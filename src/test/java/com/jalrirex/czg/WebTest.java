package com.jalrirex.czg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.jalrirex.czg.base.CommonData;
import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.base.WVJBWebViewClient;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.czg.ui.category.CategoryAct;
import com.jalrirex.czg.ui.shoppingcart.ShoppigCartAct;
import com.jalrirex.czg.ui.user.UserCenterAct;
import com.jalrirex.czg.utils.UserUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebTest extends AppTest {
	/**
	 * Every bridge message to the page is loaded as a URL starting with this prefix.
	 */
	static final String JS = "javascript:WebViewJavascriptBridge._handleMessageFromJava(";
	final String page = api.base() + "/mall/goods.html";

	/** The last message the bridge sent to the page. */
	static JSONObject sent(Activity a) throws Exception {
		String u = shadowOf(webView(a)).getLastLoadedUrl();
		// Drops the prefix and the URL's last two characters, then turns %25 back into % before
		// parsing the rest as JSON.
		return new JSONObject(u.substring(JS.length(), u.length() - 2).replace("%25", "%"));
	}

	static WebView webView(Activity a) {
		return ((PullToRefreshWebView) a.findViewById(R.id.refresh_view)).getRefreshableView();
	}

	/** Hands the bridge a message as the page's script does ('quotes' become "quotes"). */
	static void page(Activity a, String json) {
		((WVJBWebViewClient) shadowOf(webView(a)).getJavascriptInterface("WVJBInterface")).handleMessageFromJs(json.replace('\'', '"'));
	}

	CommonWebAct web(String url) {
		return start(CommonWebAct.class, new Intent().putExtra("url", url));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tabsLoadTheirPagesAndErrorLayoutFollowsNetwork() {
		// Each tab activity loads its configured URL.
		assertEquals(Arrays.asList(ServerConfig.CATEGORY, ServerConfig.CART, ServerConfig.USER_CENTER),
				Arrays.asList(shadowOf(webView(start(CategoryAct.class, null))).getLastLoadedUrl(),
						shadowOf(webView(start(ShoppigCartAct.class, null))).getLastLoadedUrl(),
						shadowOf(webView(start(UserCenterAct.class, null))).getLastLoadedUrl()));
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo on = cm.getActiveNetworkInfo();
		// With no active network the error layout shows; restoring the network and broadcasting
		// CONNECTIVITY_ACTION hides it.
		shadowOf(cm).setActiveNetworkInfo(null);
		CategoryAct c = start(CategoryAct.class, null);
		assertEquals(View.VISIBLE, c.errorLayout.getVisibility());
		shadowOf(cm).setActiveNetworkInfo(on);
		c.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle();
		assertEquals(View.GONE, c.errorLayout.getVisibility());
	}

	@Test
	public void webActOpensItsUrlOrClosesAndGoesBackInHistory() {
		// Without a url extra the activity shows a toast and finishes.
		assertTrue(start(CommonWebAct.class, null).isFinishing());
		assertEquals("无效跳转", ShadowToast.getTextOfLatestToast());
		CommonWebAct a = web(page);
		ShadowWebView w = shadowOf(webView(a));
		assertEquals(page, w.getLastLoadedUrl());
		// With two history entries the first back goes back; the second, with one entry left, does
		// not go back again.
		w.pushEntryToHistory(page);
		w.pushEntryToHistory(page + "?p=2");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, w.getGoBackInvocations());
	}

	@Test
	public void loginAnswersThePageAndReloadsWebActs() throws Exception {
		CommonWebAct a = web(page);
		// A system-wide main_change broadcast does not finish the activity.
		a.sendBroadcast(new Intent("main_change")); // another app's
		idle();
		assertFalse(a.isFinishing());
		// A login_success broadcast whose data is a JSON string holding token and user.
		String loggedIn = "{'handlerName':'broadcast','callbackId':'b1','data':{'type':'login_success','data':'{\\'token\\':\\'tk\\',\\'user\\':\\'u1\\'}'}}";
		page(a, loggedIn);
		// The token is stored and the message answered, yet no system broadcast with the
		// login_success action is sent.
		assertEquals("tk", UserUtil.getOpAuth());
		assertEquals("b1", sent(a).getString("responseId"));
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.noneMatch(i -> "login_success".equals(i.getAction()))); // no other app hears the token
		// The login handler opens the login page and keeps its callback id, so the next
		// login_success answers l1 with the user data.
		page(a, "{'handlerName':'login','callbackId':'l1'}");
		Intent login = next(a);
		assertEquals(CommonWebAct.class.getName(), login.getComponent().getClassName());
		assertEquals(ServerConfig.LOGIN, login.getStringExtra("url"));
		page(a, loggedIn);
		assertEquals("l1", sent(a).getString("responseId"));
		assertEquals("u1", new JSONObject(sent(a).getString("responseData")).getString("user"));
		// Each of the two login_success messages reloads the page, and the page is told
		// login_success with the token.
		idle();
		ShadowWebView w = shadowOf(webView(a));
		assertEquals(2, w.getReloadInvocations());
		assertEquals("login_success", sent(a).getString("handlerName"));
		assertEquals("tk", new JSONObject(sent(a).getString("data")).getString("token"));
		// A logout_success broadcast reloads once more.
		page(a, "{'handlerName':'broadcast','data':{'type':'logout_success'}}");
		idle();
		assertEquals(3, w.getReloadInvocations());
	}

	@Test
	public void handlersAnswerThePage() throws Exception {
		CommonWebAct a = web(page);
		Location l = new Location("gps");
		l.setLatitude(30.5);
		l.setLongitude(104.25);
		Location old = CustomApplication.bdLocation;
		// The static location is swapped in only for this call and restored right after, since the
		// answer is already loaded.
		CustomApplication.bdLocation = l;
		page(a, "{'handlerName':'getLocation','callbackId':'g'}");
		CustomApplication.bdLocation = old;
		JSONObject loc = new JSONObject(sent(a).getString("responseData"));
		assertEquals(30.5, loc.getDouble("lat"), 0);
		assertEquals(104.25, loc.getDouble("lon"), 0);
		// store saves both keys; each retrieve answers an object holding the asked key.
		page(a, "{'handlerName':'store','data':{'a':'1','b':'2'}}");
		for (String k : new String[] { "a", "b" }) {
			page(a, "{'handlerName':'retrieve','data':{'key':'" + k + "'},'callbackId':'r'}");
			assertEquals(k.equals("a") ? "1" : "2", new JSONObject(sent(a).getString("responseData")).getString(k));
		}
		// A handler name with no handler still gets the default reply.
		page(a, "{'handlerName':'nope','data':'x','callbackId':'u'}");
		assertEquals("u", sent(a).getString("responseId"));
		assertEquals("Response for message from ObjC!", sent(a).getString("responseData"));
	}

	@Test
	public void handlersDriveTheActivity() {
		CommonWebAct a = web(page);
		page(a, "{'handlerName':'setTitle','data':{'title':'我的订单'}}");
		assertEquals("我的订单", a.titleTv.getText().toString());
		// loading shows a dialog and dismissLoading hides that same dialog.
		page(a, "{'handlerName':'loading'}");
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		page(a, "{'handlerName':'dismissLoading'}");
		assertFalse(d.isShowing());
		// openScheme starts the page and keeps this one; jumpToScheme, with data as a JSON string,
		// starts it and finishes this one.
		page(a, "{'handlerName':'openScheme','data':{'url':'" + page + "?id=2'}}");
		assertEquals(page + "?id=2", next(a).getStringExtra("url"));
		assertFalse(a.isFinishing());
		page(a, "{'handlerName':'jumpToScheme','data':'{\\'url\\':\\'" + page + "?id=3\\'}'}");
		assertEquals(page + "?id=3", next(a).getStringExtra("url"));
		assertTrue(a.isFinishing());
		CommonWebAct b = web(page);
		page(b, "{'handlerName':'closeWindow'}");
		assertTrue(b.isFinishing());
	}

	@Test
	public void shareButtonOpensChooserAndLogs() throws Exception {
		CommonWebAct a = web(page);
		// The right title button stays hidden until share or setRRButton arrives.
		assertEquals(View.GONE, a.titleRightTv.getVisibility());
		// The setRRButton title is escaped twice so the bridge receives the escape sequence; both
		// messages must yield the same share text, with the URL's query dropped.
		String[] msgs = { "{'handlerName':'share','data':{'title':'橙子','content':'c','desc':'好吃','image':'','url':'http://m.example/g/1?auth=tk'}}",
				"{'handlerName':'setRRButton','data':{'title':'\\\\u6a59\\\\u5b50','desc':'好吃','url':'http://m.example/g/1?authcode=tk'}}" };
		for (String m : msgs) {
			page(a, m);
			assertEquals(View.VISIBLE, a.titleRightTv.getVisibility());
			int logs = shares();
			a.titleRightTv.performClick();
			Intent chooser = next(a);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("【橙掌柜】橙子 好吃http://m.example/g/1", send.getStringExtra(Intent.EXTRA_TEXT));
			// The content_share log arrives asynchronously, so its count is polled.
			waitFor(() -> shares() > logs);
		}
	}

	static int shares() {
		int n = 0;
		// Counts over a copy because log lines are appended from other threads.
		for (String line : new ArrayList<>(log.lines)) {
			if (line.contains("action=content_share")) n++;
		}
		return n;
	}

	@Test
	public void czgLinksSwitchTabOrOpenPages() throws Exception {
		MainActivity main = start(MainActivity.class, null);
		CommonWebAct a = web(page);
		WebView w = webView(a);
		WebViewClient c = shadowOf(w).getWebViewClient();
		String[] links = { "czg://category", "czg://shake", "czg://cart", "czg://user/center", "czg://index" };
		for (int i = 0; i < links.length; i++) {
			assertTrue(c.shouldOverrideUrlLoading(w, links[i]));
			idle();
			assertEquals((i + 1) % 5, main.getTabHost().getCurrentTab());
		}
		// Tab links finish the web activity.
		assertTrue(a.isFinishing());
		// The encoded window url is decoded before it is opened; search opens url_search, tel
		// opens the dialer, and an ordinary page URL is not overridden.
		c.shouldOverrideUrlLoading(w, "czg://window?url=" + URLEncoder.encode(page + "?a=1&b=2", "UTF-8"));
		assertEquals(page + "?a=1&b=2", next(a).getStringExtra("url"));
		c.shouldOverrideUrlLoading(w, "czg://search");
		assertEquals(ServerConfig.url_search, next(a).getStringExtra("url"));
		c.shouldOverrideUrlLoading(w, "tel:10086");
		Intent dial = next(a);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10086", dial.getDataString());
		assertFalse(c.shouldOverrideUrlLoading(w, page));
	}

	/** The system's media provider, which turns the camera's file address into a content address. */
	public static class MediaScanner extends ContentProvider {
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle b = new Bundle();
			b.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			return b;
		}
		public boolean onCreate() { return true; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void avatarIsCroppedUploadedAndAnswered() throws Exception {
		CommonWebAct a = web(page);
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		page(a, "{'handlerName':'uploadAvatar','callbackId':'up'}");
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		// The camera button closes the popup and starts a capture; its OK result starts a crop of
		// temp_head.jpg.
		pop.getContentView().findViewById(R.id.photo_btn).performClick();
		assertFalse(pop.isShowing());
		Intent photo = next(a);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
		shadowOf(a).receiveResult(photo, Activity.RESULT_OK, null);
		assertEquals(new File(CommonData.PHOTO_PATH, "temp_head.jpg").getPath(), next(a).getData().getPath());
		pop.getContentView().findViewById(R.id.local_img_btn).performClick();
		Intent pick = next(a);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		Uri img = Uri.parse("content://media/external/images/media/7");
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(img));
		Intent crop = next(a);
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(img, crop.getData());
		Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
		// With the upload failing, a toast shows and the page gets no answer, so its URL stays the
		// last one loaded.
		api.failPaths.add("/bbs/upload_pic.php");
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK, cropped);
		awaitHttp();
		assertEquals("上传失败！", ShadowToast.getTextOfLatestToast());
		assertEquals(page, shadowOf(webView(a)).getLastLoadedUrl());
		api.failPaths.clear();
		// Delivering the same crop result again succeeds: code 0 and a URL under /img/upload/.
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK, cropped);
		awaitHttp();
		assertEquals("up", sent(a).getString("responseId"));
		JSONObject res = new JSONObject(sent(a).getString("responseData"));
		assertEquals("0", res.getString("code"));
		assertTrue(res.getJSONObject("data").getString("url").startsWith(api.base() + "/img/upload/"));
		// the avatar's page asks for a refund picture next
		page(a, "{'handlerName':'applyRefund','callbackId':'rf'}");
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.local_img_btn).performClick();
		shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().setData(img));
		shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, cropped);
		awaitHttp();
		assertEquals("恭喜上传成功", ShadowToast.getTextOfLatestToast());
		assertEquals("rf", sent(a).getString("responseId"));
		res = new JSONObject(sent(a).getString("responseData"));
		assertEquals("0", res.getString("code"));
		try (InputStream in = new URL(res.getJSONArray("data").getString(0)).openStream()) {
			assertArrayEquals(Files.readAllBytes(new File(CommonData.PHOTO_PATH, "temp_head_crop.jpg").toPath()), in.readAllBytes());
		}
	}

	@Test
	public void jsAlertAndConfirmAreDialogs() {
		WebView w = webView(web(page));
		WebChromeClient c = shadowOf(w).getWebChromeClient();
		List<Boolean> confirmed = new ArrayList<>();
		// The callback records each confirmed result; a cancel leaves it with one entry and marks
		// the result cancelled.
		JsResult r = new JsResult(res -> confirmed.add(res.getResult()));
		assertTrue(c.onJsAlert(w, page, "已加入购物车", r));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("已加入购物车", shadowOf(d).getMessage().toString());
		// The positive button confirms the alert.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Arrays.asList(true), confirmed);
		assertTrue(c.onJsConfirm(w, page, "删除吗?", r));
		// The negative button cancels the confirm.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(shadowOf(r).wasCancelled());
		assertEquals(1, confirmed.size());
	}
}
