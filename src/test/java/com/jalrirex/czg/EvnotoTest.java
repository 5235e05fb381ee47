/*
 * Tests the com.evnoto helpers against the local API server: GET and POST with retries, multipart
 * uploads, string parsing, and downloads saved under the MD5 of their URL. Failures come from the
 * server's failPaths, from a port nothing in the test listens on, or from small socket servers
 * that close connections or cut a response short. Rec collects callback results so each test can
 * wait for them and check them.
 */
package com.jalrirex.czg;

import static org.junit.Assert.*;

import com.evnoto.net.NetCallBack;
import com.evnoto.net.Task;
import com.evnoto.util.FileManager;
import com.evnoto.util.FileTool;
import com.evnoto.util.NetConUtil;
import com.evnoto.util.StringTool;
import com.evnoto.util.UploadFileUtil;
import com.jalrirex.czg.base.CommonData;
import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.http.UploadVoiceTask;
import com.jalrirex.czg.model.TvShakeVoiceResult;

import org.json.JSONObject;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class EvnotoTest extends AppTest {

	/**
	 * Keeps every success and error result in arrival order; one Rec is reused across calls in a
	 * test, so counts add up.
	 */
	static class Rec implements NetCallBack {
		final List<Object> ok = new ArrayList<>(), err = new ArrayList<>();

		public void onSuccess(Object r) {
			ok.add(r);
		}

		public void onError(Object r) {
			err.add(r);
		}
	}

	static String md5(byte[] b) throws Exception {
		StringBuilder sb = new StringBuilder();
		// Formats each byte directly; %x adds 256 to a negative byte, so -1 prints ff, matching
		// the masked output of MD5Tool.
		for (byte x : MessageDigest.getInstance("MD5").digest(b))
			sb.append(String.format("%02x", x));
		return sb.toString();
	}

	/**
	 * Binds a free port and closes it at once, giving a base URL that nothing in the test listens
	 * on.
	 */
	static String deadBase() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return "http://127.0.0.1:" + s.getLocalPort();
		}
	}

	/**
	 * The server records each request as method, path and either the JSON body or the multipart
	 * field names.
	 */
	static String lastRequest() {
		return api.requests.get(api.requests.size() - 1);
	}

	@Test
	public void netConUtilGetsAndPostsAndRetriesOnIoError() throws Exception {
		String body = NetConUtil.sendGetRequest(api.base() + "/appapi2/sysinfo.php");
		// sysinfo's servers.mob holds the server's own base address.
		assertEquals(api.base(), new JSONObject(body).getJSONObject("data").getJSONObject("servers").getString("mob"));
		api.failPaths.add("/appapi2/sysinfo.php");
		// Once the path fails, the GET returns null instead of throwing.
		assertNull(NetConUtil.sendGetRequest(api.base() + "/appapi2/sysinfo.php"));

		body = NetConUtil.sendPostRequestByJson(api.base() + "/appapi2/ad.php", new JSONObject("{\"id\":\"1\"}"));
		assertEquals(1, new JSONObject(body).getInt("result"));
		assertEquals("POST /appapi2/ad.php {\"id\":\"1\"}", lastRequest());
		api.failPaths.add("/appapi2/ad.php");
		// With the path failing, this overload returns an error JSON body instead of throwing.
		body = NetConUtil.sendPostRequestByJson(api.base() + "/appapi2/ad.php", new JSONObject("{\"id\":\"1\"}"), 2, 5000);
		assertEquals("服务器错误", new JSONObject(body).getString("message"));

		AtomicInteger tries = new AtomicInteger();
		ServerSocket closer = new ServerSocket(0);
		// Counts each connection, reads the request headers up to the blank line, then closes
		// without replying, so every attempt ends in an I/O error.
		Thread t = new Thread(() -> {
			try {
				while (true) {
					Socket s = closer.accept();
					tries.incrementAndGet();
					BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream()));
					while (!r.readLine().isEmpty()) {
					}
					s.close();
				}
			} catch (IOException e) {
			}
		});
		t.setDaemon(true);
		t.start();
		try {
			NetConUtil.sendPostRequestByJson("http://127.0.0.1:" + closer.getLocalPort() + "/a", new JSONObject());
			fail();
		} catch (IOException e) {
			// Two connections mean the default call tried twice before the IOException reached the
			// test.
			assertEquals(2, tries.get());
		} finally {
			closer.close();
		}
		try {
			// A refused connection also ends in IOException.
			NetConUtil.sendPostRequestByJson(deadBase() + "/a", new JSONObject(), 3, 2000);
			fail();
		} catch (IOException e) {
		}
	}

	@Test
	public void uploadsSendFieldsAndFile() throws Exception {
		File dir = CustomApplication.getInstance().getCacheDir();
		byte[] voice = "voice-bytes".getBytes();
		Files.write(new File(dir, "v.amr").toPath(), voice);
		// e.amr is empty and drives the upload error case below.
		new File(dir, "e.amr").createNewFile();
		HashMap<String, String> map = new HashMap<>();
		map.put("auth", "a1");
		Rec rec = new Rec();
		new UploadVoiceTask(rec).execute(CommonData.VOIC_UPLOAD_PATH, dir + "/", "v.amr", map);
		waitFor(() -> rec.ok.size() == 1);
		// The voicekey returned is the MD5 of the uploaded bytes, and the request carried the
		// fields auth and voice.
		assertEquals(md5(voice), ((TvShakeVoiceResult) rec.ok.get(0)).getVoicekey());
		assertEquals("POST /tvshake/upload_voice.php auth,voice", lastRequest());

		new UploadVoiceTask(rec).execute(CommonData.VOIC_UPLOAD_PATH, dir + "/", "e.amr", map);
		// The empty file gives one error and adds no success.
		waitFor(() -> rec.err.size() == 1);
		assertEquals(1, rec.ok.size());

		// httpUpload sends auth, client and the file as avatar; uploadFile below sends filename,
		// auth and file, and both get the same server message.
		String body = UploadFileUtil.httpUpload("a2", api.base() + "/bbs/upload_pic.php?auth=a2", dir + "/", "v.amr", "android");
		assertEquals("POST /bbs/upload_pic.php?auth=a2 auth,client,avatar", lastRequest());
		assertEquals("没有图片", new JSONObject(body).getString("message"));

		body = UploadFileUtil.uploadFile("a3", api.base() + "/upload.php", dir + "/", "v.amr");
		assertEquals("POST /upload.php filename,auth,file", lastRequest());
		assertEquals("没有图片", new JSONObject(body).getString("message"));
	}

	@Test
	public void stringToolReadsTagAttributesAndPadsCompactTime() {
		// Collects the given attribute of each given tag in document order, keeping relative URLs
		// as written.
		assertEquals(Arrays.asList("http://a/b.png", "c.png"), StringTool.getImageUrl(
				"<p><img src=\"http://a/b.png\"></p> <p><img src=\"c.png\" alt=\"c\"></p>", "img", "src"));
		long t = LocalDateTime.of(2024, 1, 5, 3, 4, 5).toEpochSecond(ZoneOffset.ofHours(8)) * 1000;
		// The expected string packs year, month, day, hour, minute and second with no separators,
		// then one trailing 0, for an instant built at UTC+8.
		assertEquals("202401050304050", StringTool.formatTimeStr(t));
	}

	@Test
	public void fileManagerDownloadsUnderMd5Names() throws Exception {
		FileManager fm = FileManager.instance();
		String apk = api.base() + "/update/czg.apk", png = api.base() + "/img/a.png", png2 = api.base() + "/img/b.png";
		Rec rec = new Rec();
		Task t = fm.downLoadFileToUrl(null, apk, "/evnoto/");
		t.setNetCallBack(rec);
		// In this test a finished download returns 2 and reports 成功; the unreachable ones below
		// return 3 and report 失败.
		assertEquals(2, t.excute());
		byte[] want = new byte[4096];
		// Rebuilds the served apk: 4096 bytes counting 0 to 255 over and over, since (byte) 256
		// wraps back to 0.
		for (int i = 0; i < want.length; i++)
			want[i] = (byte) i;
		// The file lands under the SD path plus the given folder, named by the URL's MD5 plus its
		// extension.
		assertArrayEquals(want, Files.readAllBytes(new File(FileTool.getSDpath() + "/evnoto/" + md5(apk.getBytes()) + ".apk").toPath()));

		t = fm.downLoadFileToUrls(null, Arrays.asList(png, png2), "/evnoto/imgs/");
		t.setNetCallBack(rec);
		assertEquals(2, t.excute());
		// 0x89 is the first byte of every PNG signature.
		for (String u : new String[] { png, png2 })
			assertEquals((byte) 0x89, Files.readAllBytes(new File(FileTool.getSDpath() + "/evnoto/imgs/" + md5(u.getBytes()) + ".png").toPath())[0]);

		String dir = CustomApplication.getInstance().getFilesDir() + "/dl/";
		// This variant takes an absolute folder rather than one under the SD path.
		t = fm.downLoadFileToUrlNew(null, png, dir);
		t.setNetCallBack(rec);
		assertEquals(2, t.excute());
		// More than 8 bytes means more than the PNG signature was written.
		assertTrue(new File(dir + md5(png.getBytes()) + ".png").length() > 8);
		// One success per task, not per file: the two-URL task added a single entry.
		assertEquals(Arrays.asList("成功", "成功", "成功"), rec.ok);

		String dead = deadBase() + "/img/x.png";
		for (Task d : new Task[] { fm.downLoadFileToUrl(null, dead, "/evnoto/"),
				fm.downLoadFileToUrls(null, Arrays.asList(dead), "/evnoto/"), fm.downLoadFileToUrlNew(null, dead, dir) }) {
			d.setNetCallBack(rec);
			// Each of the three kinds returns 3 when the host refuses the connection.
			assertEquals(3, d.excute());
		}
		assertEquals(Arrays.asList("失败", "失败", "失败"), rec.err);
		// A failed download leaves no file behind in the target folder.
		assertFalse(new File(dir + md5(dead.getBytes()) + ".png").exists());
	}

	@Test
	public void downloadFilesFailsWhenAnyFileIsMissing() throws Exception {
		ServerSocket cutter = new ServerSocket(0);
		// Replies 200 with a chunked body of one 5-byte chunk, then closes without the closing
		// zero-size chunk, so the body is cut short.
		Thread t = new Thread(() -> {
			try {
				while (true) {
					Socket s = cutter.accept();
					BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream()));
					while (!r.readLine().isEmpty()) {
					}
					OutputStream out = s.getOutputStream();
					out.write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n5\r\nabcde\r\n".getBytes());
					s.close();
				}
			} catch (IOException e) {
			}
		});
		t.setDaemon(true);
		t.start();
		String cut = "http://127.0.0.1:" + cutter.getLocalPort() + "/img/cut.png", png = api.base() + "/img/c.png";
		Rec rec = new Rec();
		try {
			// The first list has a cut file before a good one, the second a good one before an
			// unreachable one; either way the whole task fails.
			for (List<String> urls : Arrays.asList(Arrays.asList(cut, png), Arrays.asList(png, deadBase() + "/img/x.png"))) {
				Task d = FileManager.instance().downLoadFileToUrls(null, urls, "/evnoto/cut/");
				d.setNetCallBack(rec);
				assertEquals(3, d.excute());
			}
		} finally {
			cutter.close();
		}
		// One error per task, two tasks in all.
		assertEquals(Arrays.asList("失败", "失败"), rec.err);
	}
}
