/* Stand-in for the app's API server (the 橙掌柜 mall/app API, not reachable here): plain JDK HTTP on 127.0.0.1.
 * It answers in the SingleResult shape {"result","state","code","message","data"} from the request and from its
 * data file (api-data.json: updateInfo, bootAd, bootAdTime, ads, groups, orders); uploads are kept in memory. */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ApiServer {

	/** 每个请求一行: "METHOD path?query" + " " + JSON 请求体 / multipart 的各部分名 */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	/** 列在这里的路径回答 HTTP 500 */
	public final Set<String> failPaths = Collections.synchronizedSet(new HashSet<String>());

	private final HttpServer server;
	private final int logServerPort;
	/** 数据文件的内容, 启动时读入 (测试可以改它, 例如提供新版本) */
	public final JSONObject data;
	/** 收到的录音, 按 voicekey (测试可以清掉, 相当于服务器认不出) */
	public final Map<String, byte[]> voices = new ConcurrentHashMap<String, byte[]>();
	private final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();

	private static class Part {
		String filename;
		byte[] bytes;
	}

	private ApiServer(int port, int logServerPort, String dataFile) throws IOException {
		this.logServerPort = logServerPort;
		data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static ApiServer start(int port, int logServerPort, String dataFile) {
		try {
			return new ApiServer(port, logServerPort, dataFile);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public String base() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) {
		ApiServer s = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), args[2]);
		System.out.println(s.base());
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String query = ex.getRequestURI().getRawQuery();
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			Map<String, Part> parts = null;
			String line = ex.getRequestMethod() + " " + path + (query != null ? "?" + query : "");
			if (type != null && type.startsWith("multipart/")) {
				parts = multipart(body, type);
				line += " " + String.join(",", parts.keySet());
			} else if (body.length > 0) {
				line += " " + new String(body, StandardCharsets.UTF_8);
			}
			requests.add(line);
			if (failPaths.contains(path)) {
				json(ex, 500, fail("服务器错误"));
				return;
			}
			route(ex, path, query, body, parts);
		} catch (Exception e) {
			json(ex, 500, fail(String.valueOf(e)));
		}
	}

	private void route(HttpExchange ex, String path, String query, byte[] body, Map<String, Part> parts) throws Exception {
		String base = base();
		switch (path) {
		case "/appapi2/sysinfo.php": {
			JSONObject servers = new JSONObject();
			for (String k : new String[] { "mob", "fun", "user", "bbs" })
				servers.put(k, base);
			JSONObject log = new JSONObject();
			log.put("server_ip", "127.0.0.1");
			log.put("server_port", logServerPort);
			JSONObject update = (JSONObject) data.getJSONObject("updateInfo").clone();
			update.put("url", base + "/update/czg.apk");
			JSONObject bootAd = new JSONObject();
			for (Map.Entry<String, Object> e : data.getJSONObject("bootAd").entrySet())
				bootAd.put(e.getKey(), img(e.getValue()));
			JSONObject info = new JSONObject();
			info.put("nowTime", System.currentTimeMillis() / 1000);
			info.put("servers", servers);
			info.put("logServer", log);
			info.put("updateInfo", update);
			info.put("bootAd", bootAd);
			info.put("bootAdTime", data.getLongValue("bootAdTime"));
			json(ex, 200, ok(info));
			return;
		}
		case "/appapi2/ad.php": {
			String id = JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getString("id");
			JSONObject ad = data.getJSONObject("ads").getJSONObject(id);
			JSONArray cons = new JSONArray();
			if (ad != null)
				for (Object o : ad.getJSONArray("cons")) {
					JSONObject d = (JSONObject) o;
					cons.add(advert(d, d.getString("ID"), id, ""));
				}
			JSONObject info = new JSONObject();
			info.put("time", ad != null ? ad.getIntValue("time") : 0);
			info.put("cons", cons);
			json(ex, 200, ok(info));
			return;
		}
		case "/appapi2/adindex.php": {
			JSONObject req = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
			int page = req.getIntValue("page"), size = req.getIntValue("pagesize");
			JSONObject groups = data.getJSONObject("groups");
			JSONArray templates = groups.getJSONArray("templates");
			JSONArray advs = new JSONArray();
			for (int g = (page - 1) * size; g >= 0 && g < page * size && g < groups.getIntValue("total"); g++) {
				JSONObject t = templates.getJSONObject(g % templates.size());
				JSONArray cons = new JSONArray();
				for (int j = 0; j < t.getJSONArray("cons").size(); j++)
					cons.add(advert(t.getJSONArray("cons").getJSONObject(j), String.valueOf(10000 + (g + 1) * 100 + j + 1),
							String.valueOf(g + 1), " " + (g + 1)));
				JSONObject group = new JSONObject();
				group.put("ad_type", t.getString("ad_type"));
				group.put("cons", cons);
				advs.add(group);
			}
			JSONObject result = new JSONObject();
			result.put("advs", advs);
			json(ex, 200, ok(result));
			return;
		}
		case "/tvshake/upload_voice.php": {
			Part voice = parts != null ? parts.get("voice") : null;
			if (voice == null || voice.bytes.length == 0) {
				json(ex, 200, fail("没有声音文件"));
				return;
			}
			String key = md5(voice.bytes);
			voices.put(key, voice.bytes);
			JSONObject result = new JSONObject();
			result.put("voicekey", key);
			result.put("message", "上传成功");
			json(ex, 200, ok(result));
			return;
		}
		case "/tvshake/check_result.php": {
			String key = JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getString("voicekey");
			JSONObject result = new JSONObject();
			if (key != null && voices.containsKey(key)) {
				result.put("switch_type", "url");
				result.put("switch_value_android", base + "/tvshake/result.php?voicekey=" + key);
			} else {
				result.put("switch_type", "fail");
			}
			json(ex, 200, ok(result));
			return;
		}
		case "/tvshake/upload_error.php":
			json(ex, 200, ok(null));
			return;
		case "/upload.php":
		case "/bbs/upload_pic.php": {
			Part pic = parts != null ? parts.get("pic") : null;
			if (pic == null || pic.bytes.length == 0) {
				json(ex, 200, fail("没有图片"));
				return;
			}
			String fn = pic.filename != null ? pic.filename : "";
			String name = md5(pic.bytes) + (fn.lastIndexOf('.') >= 0 ? fn.substring(fn.lastIndexOf('.')) : ".jpg");
			uploads.put(name, pic.bytes);
			JSONObject result = new JSONObject();
			result.put("url", base + "/img/upload/" + name);
			json(ex, 200, ok(result));
			return;
		}
		case "/pay/api/check_order.php": {
			String orderid = JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getString("orderid");
			if (data.getJSONArray("orders").contains(orderid)) {
				JSONObject r = ok(null);
				r.put("message", "支付成功");
				json(ex, 200, r);
			} else {
				json(ex, 200, fail("订单不存在"));
			}
			return;
		}
		case "/update/czg.apk": {
			byte[] apk = new byte[4096];
			for (int i = 0; i < apk.length; i++)
				apk[i] = (byte) i;
			send(ex, 200, "application/vnd.android.package-archive", apk);
			return;
		}
		}
		if (path.startsWith("/img/upload/") && uploads.containsKey(path.substring(12))) {
			String type = URLConnection.guessContentTypeFromName(path);
			send(ex, 200, type != null ? type : "application/octet-stream", uploads.get(path.substring(12)));
		} else if (path.startsWith("/img/")) {
			send(ex, 200, "image/png", png(path));
		} else if (path.startsWith("/mall/") || path.equals("/tvshake/result.php")) {
			String text = (path + (query != null ? "?" + query : "")).replace("&", "&amp;").replace("<", "&lt;");
			send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>橙掌柜</title>"
					+ "</head><body><h1>橙掌柜</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
		} else {
			json(ex, 404, fail("接口不存在"));
		}
	}

	/** 数据文件里的一条广告 -> AdvertBean 的 JSON, 图片与链接指向本服务 */
	private JSONObject advert(JSONObject d, String id, String groupId, String nameSuffix) {
		String url = base() + d.getString("url");
		JSONObject a = new JSONObject();
		a.put("ID", id);
		a.put("name", d.getString("name") + nameSuffix);
		a.put("picName", img(d.get("pic")));
		a.put("url", url + (url.contains("?") ? "&" : "?") + "id=" + id);
		a.put("group_id", groupId);
		a.put("type", d.getString("type"));
		return a;
	}

	private String img(Object name) {
		return base() + "/img/" + name + ".png";
	}

	private static JSONObject ok(Object data) {
		JSONObject r = new JSONObject(true);
		r.put("result", 1);
		r.put("state", true);
		r.put("code", 0);
		r.put("message", "ok");
		r.put("data", data);
		return r;
	}

	private static JSONObject fail(String message) {
		JSONObject r = new JSONObject(true);
		r.put("result", 0);
		r.put("state", false);
		r.put("code", 1);
		r.put("message", message);
		r.put("data", null);
		return r;
	}

	private static void json(HttpExchange ex, int status, JSONObject body) throws IOException {
		send(ex, status, "application/json; charset=utf-8",
				JSON.toJSONString(body, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/** 最简的 multipart/form-data 解析: 部分名 -> 文件名与字节 */
	private static Map<String, Part> multipart(byte[] body, String type) {
		Map<String, Part> parts = new LinkedHashMap<String, Part>();
		Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
		if (!b.find())
			return parts;
		byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
		int i = indexOf(body, delim, 0);
		while (i >= 0) {
			int start = i + delim.length + 2;
			int next = indexOf(body, delim, start);
			int head = indexOf(body, crlf2, start);
			if (next < 0 || head < 0 || head > next)
				break;
			String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
			Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(headers);
			Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
			if (name.find()) {
				Part p = new Part();
				p.filename = file.find() ? file.group(1) : null;
				p.bytes = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
				parts.put(name.group(1), p);
			}
			i = next;
		}
		return parts;
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer: for (int i = from; i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++)
				if (a[i + j] != b[j])
					continue outer;
			return i;
		}
		return -1;
	}

	private static String md5(byte[] bytes) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte x : MessageDigest.getInstance("MD5").digest(bytes))
			sb.append(String.format("%02x", x));
		return sb.toString();
	}

	/** 1x1 的 PNG, 颜色由名字决定 */
	private static byte[] png(String name) throws IOException {
		int c = name.hashCode();
		Deflater deflater = new Deflater();
		deflater.setInput(new byte[] { 0, (byte) (c >> 16), (byte) (c >> 8), (byte) c });
		deflater.finish();
		byte[] idat = new byte[64];
		idat = Arrays.copyOf(idat, deflater.deflate(idat));
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bos);
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(out, "IHDR", new byte[] { 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0 });
		chunk(out, "IDAT", idat);
		chunk(out, "IEND", new byte[0]);
		return bos.toByteArray();
	}

	private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
		crc.update(data);
		out.writeInt(data.length);
		out.writeBytes(type);
		out.write(data);
		out.writeInt((int) crc.getValue());
	}
}
