/*
 * Server addresses and shared request data. SERVER is read once from the system property
 * czg.server when the class loads, and the fixed URLs are built from it. BASE_IP and BBS_PATH_PIC
 * start from SERVER, and initBaseIp may replace them from the system info response. The methods
 * build parameter maps, JSON bodies, signed game query strings and headers from build, device,
 * location and user data.
 */
package com.jalrirex.czg.base;

import com.alibaba.fastjson.JSON;
import com.evnoto.app.BaseApplication;
import com.evnoto.security.MD5Tool;
import com.evnoto.util.ObjTool;
import com.evnoto.util.PhoneUtil;
import com.jalrirex.czg.BuildConfig;
import com.jalrirex.czg.model.Servers;
import com.jalrirex.czg.model.SystemInfo;
import com.jalrirex.czg.model.UserInfo;
import com.jalrirex.czg.utils.SpServerTimeUtil;
import com.jalrirex.czg.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务器地址与接口公共参数
 * 所有地址都来自一个设置: 系统属性 czg.server, 默认是正式服务器
 */
public class ServerConfig {
	public static final String SERVER = System.getProperty("czg.server", "http://mall.tvapp.example");
	private static final String KEY = "YOUR_SIGN_KEY";

	/** 系统信息接口 */
	public static final String SYS_IP = SERVER + "/appapi2/sysinfo.php";
	/** 接口服务器, 由系统信息更新 */
	public static String BASE_IP = SERVER;
	/** 图片上传 */
	public static String BBS_PATH_PIC = SERVER + "/bbs/upload_pic.php?auth=";
	/** 退款图片上传, 设置了 czg.server 时也指向它 */
	public static final String REFUND_UPLOAD = System.getProperty("czg.server") != null ? SERVER + "/upload.php" : "https://mall.example/upload.php";

	/** 商城页面 */
	public static final String CATEGORY = SERVER + "/mall/category.html";
	public static final String CART = SERVER + "/mall/cart.html";
	public static final String USER_CENTER = SERVER + "/mall/user.html";
	public static final String LOGIN = SERVER + "/mall/login.html";
	public static final String url_search = SERVER + "/mall/search.html";

	public static final int CHANAL_ID = 1000;
	/** 当前微信支付的订单号 */
	public static String order_id = "";

	public static String getBaseIp() {
		return BASE_IP;
	}

	/** 根据系统信息设置服务器地址 */
	public static void initBaseIp(SystemInfo info) {
		Servers servers = info.getServers();
		// A response without a servers block leaves every address unchanged.
		if (servers == null) {
			return;
		}
		// Each address is replaced on its own, and only when ObjTool.isNotNull accepts the value;
		// otherwise the previous address stays.
		if (ObjTool.isNotNull(servers.getMob())) {
			BASE_IP = servers.getMob();
		}
		if (ObjTool.isNotNull(servers.getBbs())) {
			// Rebuilt from the bbs host; the string still ends in auth= for the value to be
			// appended.
			BBS_PATH_PIC = servers.getBbs() + "/bbs/upload_pic.php?auth=";
		}
	}

	public static HashMap<String, String> getBaseParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("client", "android");
		params.put("version", BuildConfig.VERSION_NAME);
		params.put("channel", CHANAL_ID + "");
		// Needs CustomApplication.onCreate to have run, because the context comes from its
		// singleton.
		params.put("uuid", PhoneUtil.getDeviceId(CustomApplication.getInstance()));
		return params;
	}

	public static String wrapperJson(Map<String, String> params) {
		return JSON.toJSONString(params);
	}

	public static Map<String, String> wrapperJsonMap(Map<String, String> params) {
		// Changes and returns the caller's own map; base keys overwrite any entries with the same
		// name.
		params.putAll(getBaseParams());
		return params;
	}

	/** 互动(游戏)服务器的验证参数 */
	public static String wrapperJsonFunKeyGame(Map<String, String> params) {
		// Local seconds shifted by the stored server time difference, e.g. local 1000 with a
		// difference of 5 gives 1005; k is the MD5 of that number followed by KEY.
		long t = System.currentTimeMillis() / 1000 + SpServerTimeUtil.gTimeDiff();
		return "time=" + t + "&k=" + MD5Tool.md5(t + KEY);
	}

	public static Map<String, String> getBaseHeaderParams() {
		// Starts from the audio header set and adds only the JSON content type.
		Map<String, String> headers = getBaseHeaderParamsAudio();
		headers.put("Content-Type", "application/json;charset=UTF-8");
		return headers;
	}

	public static Map<String, String> getBaseHeaderParamsAudio() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("tvos", "Android");
		headers.put("tvver", BuildConfig.VERSION_NAME);
		headers.put("tvosver", PhoneUtil.getPhoneVersion());
		headers.put("tvsysid", PhoneUtil.getDeviceId(CustomApplication.getInstance()));
		headers.put("tvgps", ObjTool.isNotNull(BaseApplication.location) ? BaseApplication.location : "");
		headers.put("tvauth", UserUtil.getOpAuth());
		return headers;
	}

	public static void saveUserBean(UserInfo userInfo) {
		UserUtil.saveUser(userInfo);
	}
}
