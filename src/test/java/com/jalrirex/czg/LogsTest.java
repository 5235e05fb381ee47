/*
 * Checks that usage logs travel from MATool through the socket service to the log server these
 * tests listen on, and that the framed socket handles whole, split and missing replies. The sent
 * helper counts log lines, runs a send, waits for one more line and returns the last decoded
 * message, so each assertion reads the message its own call produced. The frame helper builds the
 * angmar_common envelope that the last three tests push straight through MinaClient or sendMsg.
 * The flags the tests flip on log (splitAnswer, answer) are shared, so each is reset in a finally
 * block.
 */
package com.jalrirex.czg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;
import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.model.UserInfo;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.czg.utils.UserUtil;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.net.MQueue;
import com.jalrirex.protollib.net.MessageEnum;
import com.jalrirex.protollib.net.MinaClient;
import com.jalrirex.protollib.protobuf.AngmarCommon.angmar_common;
import com.jalrirex.protollib.protobuf.MobileAnalysis;
import com.jalrirex.protollib.service.CdtvSocketService;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.MATool;
import com.tencent.stat.StatService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.Properties;

/** Usage logs: MATool -> CdtvSocketService -> AppSocket -> MinaClient -> the log stand-in, and the frame's error paths. */
public class LogsTest extends AppTest {

	/**
	 * The unchecked cast lets each caller choose the message type (action_log, error_log,
	 * client_session) through the variable it assigns; a wrong choice fails with
	 * ClassCastException at that assignment.
	 */
	@SuppressWarnings("unchecked")
	private <T> T sent(Runnable send) throws Exception {
		// The count is taken before the send so the wait below is for a line this call caused, not
		// one left by an earlier step.
		int n = log.lines.size();
		send.run();
		assertTrue(log.await(n + 1, 5000));
		// Also waits for outstanding log sends, so the last entry of log.messages is the one just
		// produced.
		awaitLogsSent();
		return (T) log.messages.get(log.messages.size() - 1);
	}

	/**
	 * Wraps a request name in a mobile_analysis frame with empty data and response 0; the
	 * assertions below read that request name back out of the reply.
	 */
	private static byte[] frame(String request) {
		return angmar_common.newBuilder().setMsgType("mobile_analysis").setMsgRequest(request)
				.setMsgData(ByteString.EMPTY).setMsgResponse(0).build().toByteArray();
	}

	@Test
	public void actionErrorAndSessionLogsReachTheLogServer() throws Exception {
		CustomApplication app = CustomApplication.getInstance();
		// Points MATool at the local log server's port; the "5" argument shows up as getUserId in
		// every log this test checks.
		MATool.initialize(app, 100, "YOUR_MA_APP_ID", "127.0.0.1", log.getPort(), "", "5", "", ServerConfig.CHANAL_ID);
		OnClickInfo info = new OnClickInfo();
		info.setLabel("分类");
		// now is a hundred seconds past the current epoch second, and only two seconds of
		// difference are allowed, so the logged datetime must sit about that far ahead: with the
		// clock at 1000 s, now is 1100 and 1098..1102 passes.
		long now = System.currentTimeMillis() / 1000 + 100;
		MobileAnalysis.action_log a = sent(() -> MATool.getInstance().sendActionLog(app, "导航", "nav_click", JSONHelper.toJSON(info)));
		assertEquals("导航 nav_click 5 {\"label\":\"分类\"}", a.getPagename() + " " + a.getAction() + " " + a.getUserId() + " " + a.getExtendinfo());
		assertTrue(Math.abs(Long.parseLong(a.getDatetime()) - now) <= 2);
		// The same action is also recorded through StatService; its last EVENTS entry has the
		// action as key and pagename and extendinfo as properties.
		Map.Entry<String, Properties> e = StatService.EVENTS.get(StatService.EVENTS.size() - 1);
		assertEquals("nav_click 导航 {\"label\":\"分类\"}", e.getKey() + " " + e.getValue().get("pagename") + " " + e.getValue().get("extendinfo"));

		MobileAnalysis.error_log err = sent(() -> MATool.getInstance().sendErrorLog("com.x.Page", "boom"));
		assertEquals("com.x.Page boom 5", err.getCtx() + " " + err.getErrmsg() + " " + err.getUserId());

		MobileAnalysis.client_session s = sent(() -> MATool.getInstance().sendClientSession(app));
		// The session log must carry the action log's sessionid, and the error log is compared to
		// it next, so all three logs share one session.
		assertEquals("1000 1.0.2 5 " + a.getSessionid(), s.getChannel() + " " + s.getAppVersion() + " " + s.getUserId() + " " + s.getSessionid());
		assertEquals(a.getSessionid(), err.getSessionid());
		// deviceInfo is a JSON string; the resolution is written as width_height from the display
		// metrics.
		JSONObject d = JSON.parseObject(s.getDeviceInfo());
		DisplayMetrics dm = app.getResources().getDisplayMetrics();
		assertEquals("Android " + dm.widthPixels + "_" + dm.heightPixels, d.getString("operate_system") + " " + d.getString("mobile_resolution"));
	}

	@Test
	public void pageViewOnPauseCarriesStartAndEndTime() throws Exception {
		// Saves user 7 so the pageview log carries that id; the finally block clears UserUtil.user
		// so later tests run with no user.
		UserInfo u = new UserInfo();
		u.setUserid("7");
		UserUtil.saveUser(u);
		try {
			// before and after bracket the activity start in epoch seconds; the logged start time
			// must fall between them.
			long before = System.currentTimeMillis() / 1000;
			ActivityController<CommonWebAct> c = Robolectric.buildActivity(CommonWebAct.class,
					new Intent().putExtra("url", ServerConfig.CART)).setup();
			long after = System.currentTimeMillis() / 1000;
			// The one-second sleep makes the end time, taken when the page is paused, strictly
			// later than after.
			Thread.sleep(1000);
			// Pausing the activity is what sends the pageview log.
			MobileAnalysis.action_log a = sent(c::pause);
			assertEquals("二级页面 pageview 7 " + CommonWebAct.class.getName(), a.getPagename() + " " + a.getAction() + " " + a.getUserId() + " " + a.getCtx());
			long start = Long.parseLong(a.getDatetime());
			assertTrue(start >= before && start <= after && Long.parseLong(a.getEndDatetime()) > after);
			assertEquals("pageview", StatService.EVENTS.get(StatService.EVENTS.size() - 1).getKey());
		} finally {
			UserUtil.user = null;
		}
	}

	@Test
	public void answerSplitAcrossReadsArrivesAsOneFrame() throws Exception {
		// Makes the server deliver its answer over several reads, so the client has to join the
		// pieces into one frame before queueing it.
		log.splitAnswer = true;
		try {
			MinaClient.sendMessage(frame("split"));
			// The reply lands on MQueue asynchronously; parseRevBytes then unwraps it as
			// angmar_common bytes.
			waitFor(() -> !MQueue.queue.isEmpty());
			byte[] reply = CdtvSocketService.getService().getSocket().parseRevBytes(MQueue.queue.remove(), MessageEnum.angmar_common);
			assertEquals("split", angmar_common.parseFrom(reply).getMsgRequest());
			MinaClient.disconnect();
		} finally {
			log.splitAnswer = false;
		}
	}

	@Test
	public void sendMsgReturnsTheAnswersData() throws Exception {
		// sendMsg blocks until the reply arrives and returns its bytes.
		byte[] reply = CdtvSocketService.getService().getSocket().sendMsg(frame("echo"), MessageEnum.angmar_common);
		assertEquals("echo", angmar_common.parseFrom(reply).getMsgRequest());
	}

	@Test
	public void noAnswerFailsAfterTheRetries() throws Exception {
		// Counted first so the unanswered request's log line is found at index n.
		int n = log.lines.size();
		// With answering off, sendMsg exhausts its retries and throws; fail() runs only if it
		// returned instead.
		log.answer = false;
		try {
			CdtvSocketService.getService().getSocket().sendMsg(frame("lost"), MessageEnum.angmar_common);
			fail();
		} catch (Exception e) {
			assertEquals("can't receive data in 20s", e.getMessage());
		} finally {
			log.answer = true;
		}
		// The server still logs the request it left unanswered, as an unknown type/request pair.
		assertTrue(log.await(n + 1, 1000));
		assertEquals("unknown mobile_analysis/lost", log.lines.get(n));
	}
}
