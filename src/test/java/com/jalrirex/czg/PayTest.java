/*
 * Covers the WeChat payment path: the page's payment message through the bridge, the pay-result
 * screen's order check against the test API, and the receiver that registers the app when WeChat
 * broadcasts. WXAPIFactory.registeredAppId and ServerConfig.order_id are static and shared, so
 * each test sets or clears them before relying on them. The paid helper builds a PayResp bundle in
 * WeChat's format, starts WXPayEntryActivity with it and waits for the order check to finish.
 */
package com.jalrirex.czg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.base.WVJBWebViewClient;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.czg.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PayTest extends AppTest {

	@Test
	public void paymentMessageSendsTheRequestToWeChatAndShowsNotPaid() {
		// Cleared so that only this test's payment can account for a registered app id.
		WXAPIFactory.registeredAppId = null;
		CommonWebAct act = start(CommonWebAct.class, new Intent().putExtra("url", api.base() + "/mall/cart.html"));
		WebView webView = ((PullToRefreshWebView) act.findViewById(R.id.refresh_view)).getRefreshableView();
		WVJBWebViewClient client = (WVJBWebViewClient) shadowOf(webView).getWebViewClient();
		// Three malformed payloads: data as an unparseable string, no data at all, and data
		// lacking the inner data object; each must show the failure toast.
		for (String bad : new String[] {",\"data\":\"{appId:wx1\"", "", ",\"data\":{\"appId\":\"wx1\"}"}) {
			ShadowToast.reset();
			client.handleMessageFromJs("{\"handlerName\":\"payment\"" + bad + ",\"callbackId\":\"cb_1\"}");
			// bad is the assertion message, so a failure names the payload that caused it.
			assertEquals(bad, "获取微信支付信息失败", ShadowToast.getTextOfLatestToast());
		}
		// None of the bad messages started an activity or registered the app.
		assertNull(next(act));
		assertNull(WXAPIFactory.registeredAppId);
		// A well-formed payment nests appId, prepayId and orderId inside data.data.
		client.handleMessageFromJs("{\"handlerName\":\"payment\",\"data\":{\"data\":{\"appId\":\"wx1\",\"prepayId\":\"p1\","
				+ "\"orderId\":\"czg20160001\"}},\"callbackId\":\"cb_1\"}");
		// The order id is kept statically for the result screen's later check; the app is
		// registered, the web page finishes and WXPayEntryActivity is started.
		assertEquals("czg20160001", ServerConfig.order_id);
		assertEquals("WX_APP_ID_PLACEHOLDER", WXAPIFactory.registeredAppId);
		assertTrue(act.isFinishing());
		Intent sent = next(act);
		assertEquals(WXPayEntryActivity.class.getName(), sent.getComponent().getClassName());
		// Started with the forwarded intent, the result screen shows the not-paid text.
		assertEquals("支付结果：未支付", text(start(WXPayEntryActivity.class, sent), R.id.tv_pay_result));
	}

	@Test
	public void paidResultChecksTheOrderOnTheServer() {
		// A known order and an unknown one give different title texts from the server's check.
		assertEquals("支付结果：支付成功", paid("czg20160001", 0).titleRightTv.getText().toString());
		assertEquals("支付结果：订单不存在", paid("czg9", 0).titleRightTv.getText().toString());
		// With check_order.php failing, the title keeps its default text.
		api.failPaths.add("/pay/api/check_order.php");
		assertEquals("分享", paid("czg20160002", 0).titleRightTv.getText().toString());
		// An errCode of -1 skips the server check entirely, so no request is recorded.
		api.requests.clear();
		assertEquals("分享", paid("czg20160002", -1).titleRightTv.getText().toString());
		assertTrue(api.requests.isEmpty());
	}

	@Test
	public void appRegisterRegistersTheAppWhenWeChatBroadcasts() throws Exception {
		WXAPIFactory.registeredAppId = null;
		Context app = RuntimeEnvironment.getApplication();
		Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
		// The manifest must declare exactly one receiver for WeChat's refresh action; it is
		// created by class name and called directly.
		List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(refresh, 0);
		assertEquals(1, found.size());
		((BroadcastReceiver) Class.forName(found.get(0).activityInfo.name).newInstance()).onReceive(app, refresh);
		assertEquals("WX_APP_ID_PLACEHOLDER", WXAPIFactory.registeredAppId);
	}

	private static WXPayEntryActivity paid(String order, int errCode) {
		// The activity checks this static order id on the server.
		ServerConfig.order_id = order;
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		Bundle extras = new Bundle();
		// toBundle writes the response into the extras the way WeChat's callback delivers it.
		resp.toBundle(extras);
		WXPayEntryActivity act = start(WXPayEntryActivity.class, new Intent().putExtras(extras));
		// The local result text depends only on errCode: 0 reads as success, anything else as
		// failure.
		assertEquals("支付结果：" + (errCode == 0 ? "支付成功" : "支付失败"), text(act, R.id.tv_pay_result));
		awaitHttp();
		// Once the HTTP check is done, no loading dialog may remain showing.
		assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return act;
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}
}
