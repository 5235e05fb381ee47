/*
 * Sends the app's HTTP requests and returns each response body as a string: one GET through
 * HttpURLConnection, and several POSTs through the Apache HttpClient. Most requests carry the same
 * set of client headers. These come from BaseApplication fields and PhoneUtil values read at call
 * time. The version and device headers are added only when BaseApplication.mContext is set. The
 * JSON entry points wrap a private post overload in a retry loop that rethrows the last
 * IOException once its attempts run out. isLogOpen is shared mutable state that turns on verbose
 * logging of URLs, parameters, status codes and bodies.
 */
package com.evnoto.util;

import android.util.Log;

import com.evnoto.app.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class NetConUtil {

	/**
	 * Total attempts made by the two-argument sendPostRequestByJson; with 2, one IOException gets
	 * exactly one retry. It is package-visible and not final, so code in this package can change
	 * it.
	 */
	static int RETRY_COUNT = 2;
	
	static String tag = "NetConUtil";
	
	private static final String HOST = null;
	
	/**
	 * When true, sendGetRequest logs its URL and both post overloads log URL, parameters, status
	 * and body through LogUtils.e; being public static, it applies across the whole process.
	 */
	public static boolean isLogOpen = false;

	/**
	 * Returns the body of a 200 response decoded with the platform default charset, or null for
	 * any other status; connection and read failures surface as exceptions, not as null.
	 */
	public static String sendGetRequest(String urlPath)
			throws MalformedURLException, IOException, Exception {
		if (isLogOpen) {
			LogUtils.e("sendGetRequest==" + urlPath);
		}
		URL url = new URL(urlPath);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestProperty("Content-Type", "text/plain;charset=UTF-8");
		if (HOST != null) {
			conn.setRequestProperty("host", HOST);
		}
		conn.setRequestProperty("User-Agent", BaseApplication.USER_AGENT);
		conn.setRequestProperty("HTTP-Version", "HTTP/1.1");
		conn.setRequestProperty("tvmob",
				"");
		conn.setRequestProperty("tvos", "Android");
		
		conn.setRequestProperty("media_os", "android");// 平台

		conn.setRequestProperty("media_api", "2");// 版本
		conn.setRequestProperty("tvosver", PhoneUtil.getPhoneVersion());// 操作系统版本
		// The version and device-id headers need the application context, so they are left out
		// entirely until it is set.
		if (ObjTool.isNotNull(BaseApplication.mContext)) {
			conn.setRequestProperty("tvver",
					PhoneUtil.getApplicationVersion(BaseApplication.mContext));// 版本信息
			conn.setRequestProperty("tvsysid",
					PhoneUtil.getDeviceId(BaseApplication.mContext));// 设备id
		}
		conn.setRequestProperty("tvgps", BaseApplication.location);// gps
		conn.setRequestProperty("tvquest", BaseApplication.clickLocation);// 位置
		conn.setRequestMethod("GET");
		// The connect and read timeouts are 15000 ms each and bound each phase separately, so a
		// slow connect followed by a slow read can together take longer than 15 s.
		conn.setConnectTimeout(15000);// 15 秒----超过15 秒客户端就会认为本次请求失败。

		conn.setReadTimeout(15000);
		// getResponseCode is what actually sends the request; only exactly 200 counts, so 201 or
		// 204 also give null.
		if (conn.getResponseCode() == 200) {
			// 得到输入流
			InputStream inputStream = conn.getInputStream();
			byte[] data = readInputStream(inputStream);
			return new String(data);
		} else
			return null;
	}

	/**
	 * Calls post up to RETRY_COUNT times and returns the first result that comes back without an
	 * IOException, even if its status is not 200. Example with RETRY_COUNT 2: attempt 1 times out,
	 * so count becomes 2 and attempt 2 runs; if that also fails, count becomes 3, the loop ends
	 * and the second exception is thrown. Runtime exceptions are not caught and end the loop at
	 * once.
	 */
	public static String sendPostRequestByJson(String surl,
											   JSONObject objParams) throws ClientProtocolException, IOException {
		int count = 1;
		IOException ex = null;
		while (count <= RETRY_COUNT) {

			try {
				LogUtils.d("count:" + count + "::: ----> " + " surl:"
						+ surl);
				return post(surl, objParams);
			} catch (IOException e) {
				LogUtils.e("count:" + count + "   surl:" + surl,e);
				ex = e;
				count++;
			}
		}

		throw ex;
	}

	/**
	 * Same retry loop, but the caller picks the attempt count and the connect timeout; retrycount
	 * counts total attempts, not extra retries, so 3 means at most three calls to post.
	 */
	public static String sendPostRequestByJson(String surl,
			JSONObject objParams, Integer retrycount, int timeOut)
			throws ClientProtocolException, IOException {
		int count = 1;
		IOException ex = null;
		while (count <= retrycount) {
			try {
				LogUtils.d(tag + "count:" + count + "::: ----> "
						+ " surl:" + surl);
				return post(surl, objParams, timeOut);
			} catch (IOException e) {
				LogUtils.e(tag + "count:" + count + "   surl:" + surl,e);
				ex = e;
				count++;
			}
		}

		throw ex;
	}

	/**
	 * Builds a fresh DefaultHttpClient on every call with a 20000 ms connect timeout and no socket
	 * timeout set here. It posts the JSON text as a UTF-8 body and returns the response body
	 * whatever the status.
	 */
	private static String post(String url, JSONObject objParams)
			throws ClientProtocolException, IOException {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		HttpClient httpclient = new DefaultHttpClient(httpParameters);
		HttpPost httppost = new HttpPost(url);
		httppost.addHeader("Content-Type", "text/plain;charset=UTF-8");
		if (HOST != null) {
			httppost.addHeader("host", HOST);
		}
		httppost.addHeader("User-Agent", BaseApplication.USER_AGENT);
		httppost.addHeader("HTTP-Version", "HTTP/1.1");
		httppost.addHeader("tvmob",
				"");
		httppost.addHeader("tvos", "Android");
		httppost.addHeader("media_os", "android");// 平台
		httppost.addHeader("media_api", "2");// 版本
		httppost.addHeader("tvosver", PhoneUtil.getPhoneVersion());// 操作系统版本
		if (ObjTool.isNotNull(BaseApplication.mContext)) {
			httppost.addHeader("tvver", PhoneUtil
					.getApplicationVersion(BaseApplication.mContext)); // 版本信息
			httppost.addHeader("tvsysid",
					PhoneUtil.getDeviceId(BaseApplication.mContext));// 设备id
		}
		httppost.addHeader("tvgps", BaseApplication.location);// gps
		httppost.addHeader("tvquest", BaseApplication.clickLocation);// 位置
		// The JSON is sent as raw text from toString, which matches the text/plain Content-Type
		// rather than a form encoding.
		StringEntity se = new StringEntity(objParams.toString(), "UTF-8");
		httppost.setEntity(se);
		HttpResponse response = httpclient.execute(httppost);
		int code = response.getStatusLine().getStatusCode();
		String result = null;
		// Both branches read the entity, so an error page comes back as a normal string; the
		// branch only decides whether a verbose log line is written, and callers must check the
		// body themselves.
		if (code == 200) {
			result = EntityUtils.toString(response.getEntity());
		} else {
			Log.v(url, "sendPostRequestByJson:code:" + code);
			result = EntityUtils.toString(response.getEntity());
		}
		if (isLogOpen) {
			LogUtils.e("post==url==" + url);
			LogUtils.e("params=" + objParams);
			LogUtils.e("code==" + code);
			LogUtils.e("result==" + result);
		}
		return result;
	}

	/**
	 * Differs from the other post only in taking the connect timeout in milliseconds from timeOut
	 * and in never adding a host header.
	 */
	private static String post(String url, JSONObject objParams, int timeOut)
			throws ClientProtocolException, IOException {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeOut);
		HttpClient httpclient = new DefaultHttpClient(httpParameters);
		HttpPost httppost = new HttpPost(url);
		httppost.addHeader("Content-Type", "text/plain;charset=UTF-8");
		httppost.addHeader("User-Agent", BaseApplication.USER_AGENT);
		httppost.addHeader("HTTP-Version", "HTTP/1.1");
		httppost.addHeader("tvmob",
				"");
		httppost.addHeader("tvos", "Android");
		httppost.addHeader("media_os", "android");// 平台
		httppost.addHeader("media_api", "2");// 版本
		httppost.addHeader("tvosver", PhoneUtil.getPhoneVersion());// 操作系统版本
		if (ObjTool.isNotNull(BaseApplication.mContext)) {
			httppost.addHeader("tvver", PhoneUtil
					.getApplicationVersion(BaseApplication.mContext)); // 版本信息
			httppost.addHeader("tvsysid",
					PhoneUtil.getDeviceId(BaseApplication.mContext));// 设备id
		}
		httppost.addHeader("tvgps", BaseApplication.location);// gps
		httppost.addHeader("tvquest", BaseApplication.clickLocation);// 位置
		StringEntity se = new StringEntity(objParams.toString(), "UTF-8");
		httppost.setEntity(se);
		HttpResponse response = httpclient.execute(httppost);
		int code = response.getStatusLine().getStatusCode();
		String result = null;
		if (code == 200) {
			result = EntityUtils.toString(response.getEntity());
		} else {
			Log.v(url, "sendPostRequestByJson:code:" + code);
			result = EntityUtils.toString(response.getEntity());
		}
		if (isLogOpen) {
			LogUtils.e("post==url==" + url);
			LogUtils.e("params=" + objParams);
			LogUtils.e("code==" + code);
			LogUtils.e("result==" + result);
		}
		return result;
	}

	/**
	 * 用httpclient发送请求
	 * 
	 * @param path
	 * @param params
	 * @param enc
	 * @return
	 */
	public static boolean sendRequestFromHttpClient(String path,
			Map<String, Object> params, String enc) throws Exception {
		// Each value is converted with toString, so a null map value throws NullPointerException
		// before any request is sent; a null or empty map produces an empty form body.
		List<NameValuePair> paramPairs = new ArrayList<NameValuePair>();
		if (params != null && !params.isEmpty()) {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				paramPairs.add(new BasicNameValuePair(entry.getKey(), entry
						.getValue().toString()));
			}
		}
		UrlEncodedFormEntity entitydata = new UrlEncodedFormEntity(paramPairs,
				enc);
		HttpPost post = new HttpPost(path);
		post.setEntity(entitydata);
		// Uses a default client with no timeouts set here and sends none of the client headers the
		// other methods add.
		DefaultHttpClient client = new DefaultHttpClient();
		HttpResponse response = client.execute(post);

		// Only the status code decides the result; the response body is never read.
		if (response.getStatusLine().getStatusCode() == 200) {

			return true;
		}
		return false;
	}

	/**
	 * 请求Url
	 * 
	 * @param url
	 * @param pairs
	 * @return 响应内容，非200时为null
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public static String httpDoPostByValuePair(String url,
			List<NameValuePair> pairs) throws ClientProtocolException,
			IOException {

		// Unlike post, the entity is left unread for non-200 codes, so every error status
		// collapses to the same null. This method also ignores isLogOpen and sets no timeouts.
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(url);
		httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");
		httppost.addHeader("User-Agent", BaseApplication.USER_AGENT);
		httppost.addHeader("HTTP-Version", "HTTP/1.1");

		httppost.addHeader("tvmob",
				"");

		httppost.addHeader("tvos", "Android");
		httppost.addHeader("media_os", "android");// 平台
		httppost.addHeader("media_api", "2");// 版本
		httppost.addHeader("tvosver", PhoneUtil.getPhoneVersion());// 操作系统版本
		if (ObjTool.isNotNull(BaseApplication.mContext)) {
			httppost.addHeader("tvver", PhoneUtil
					.getApplicationVersion(BaseApplication.mContext)); // 版本信息
			httppost.addHeader("tvsysid",
					PhoneUtil.getDeviceId(BaseApplication.mContext));// 设备id
		}
		httppost.addHeader("tvgps", BaseApplication.location);// gps
		httppost.addHeader("tvquest", BaseApplication.clickLocation);// 位置
		// Pairs are form-encoded as UTF-8 to match the x-www-form-urlencoded Content-Type declared
		// above.
		HttpEntity se = new UrlEncodedFormEntity(pairs, "utf-8");
		httppost.setEntity(se);
		HttpResponse response = httpclient.execute(httppost);
		int code = response.getStatusLine().getStatusCode();
		String result = null;
		if (code == 200) {
			result = EntityUtils.toString(response.getEntity());
		} else {
			Log.v(url, "sendPostRequestByJson:code:" + code);
		}

		return result;
	}

	// 从输入流中获取数据
	public static byte[] readInputStream(InputStream inStream) throws Exception {
		// Copies the stream in chunks of up to 1024 bytes until read returns -1, so the whole body
		// is held in memory; for example, a 2500-byte body might arrive as reads of 1024, 1024 and
		// 452 bytes.
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		// The caller's stream is closed once it is fully drained, so it cannot be read again
		// afterwards.
		inStream.close();
		return outStream.toByteArray();
	}

}
