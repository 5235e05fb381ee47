/*
 * Sends a local file to a server as a multipart/form-data POST and returns the server's response
 * body as a string. uploadFile writes the multipart body by hand over HttpURLConnection, streaming
 * the text fields, then the file bytes, then the closing boundary. The httpUpload variants instead
 * build a MultipartEntity with Apache HttpClient from string fields (taken from arguments or a
 * caller's map) plus one file part under a fixed field name, and pass the response to read. read
 * collects the entity bytes and unwraps gzip when the Content-Encoding header asks for it. Every
 * method forms the file path by plain concatenation of a directory string and a file name, so the
 * directory must already end with a separator.
 */
package com.evnoto.util;

import android.os.Message;
import android.util.Log;

import com.evnoto.app.BaseApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class UploadFileUtil {

	/**
	 * HttpURLConnection takes timeouts in milliseconds, so 15 * 1000 gives 15 seconds for the
	 * connect and for each read.
	 */
	private static final int CONNECTION_TIMEOUT = 15 * 1000; // 15 second
	private static final int READ_TIMEOUT = 15 * 1000; // 15 second
	/**
	 * Used both for copying file bytes into the request and as the BufferedReader size when
	 * reading the reply.
	 */
	private static final int DEFAULT_BUFF_SIZE = 8192;// 8*1024 byte

	/**
	 * Returns the trimmed body only when the status is 200; any other status returns null. I/O and
	 * URL errors are not caught here and reach the caller. The file is read from uploadFilePath +
	 * filename, and filename is sent both as a text field and as the filename attribute of the
	 * file part.
	 */
	public static String uploadFile(String auth, String actionUrl, String uploadFilePath, String filename) throws MalformedURLException,
			ProtocolException, FileNotFoundException, IOException {
		HttpURLConnection httpURLConnection = null;
		String result = null;
		String LINE_END = "\r\n";
		String HYPHENS = "--";
		String BOUNDARY = "ahhjifeohiawf";

		URL url = new URL(actionUrl);
		httpURLConnection = (HttpURLConnection) url.openConnection();
		// Chunked mode with 128 KiB chunks sends the body without a known length and without
		// buffering the whole file in memory; it has to be set before getOutputStream is called.
		httpURLConnection.setChunkedStreamingMode(128 * 1024);
		httpURLConnection.setDoInput(true);
		httpURLConnection.setDoOutput(true);
		httpURLConnection.setUseCaches(false);
		httpURLConnection.setReadTimeout(READ_TIMEOUT);
		httpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);
		httpURLConnection.setRequestMethod("POST");
		httpURLConnection.setRequestProperty("Connection", "Keep-alive");
		httpURLConnection.setRequestProperty("Charset", "UTF-8");
		// The boundary named in this header must match the delimiters written below: each part
		// starts with "--" + BOUNDARY, and the body ends with "--" + BOUNDARY + "--".
		httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

		// HashMap has no fixed order, so the auth and filename parts can be sent in either order.
		Map<String, String> params = new HashMap<String, String>();
		params.put("auth", auth);
		params.put("filename", filename);

		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {

			sb.append(HYPHENS);
			sb.append(BOUNDARY);
			sb.append(LINE_END);
			// Each text part is a delimiter line, three header lines, a blank line, the value and
			// a CRLF; for auth "abc" the part ends with "\r\n\r\nabc\r\n".
			sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
			sb.append("Content-Type: text/plain; charset=utf-8" + LINE_END);
			sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
			sb.append(LINE_END);
			sb.append(entry.getValue());
			sb.append(LINE_END);
		}
		// The file part's headers end with the blank line appended below, so the raw file bytes
		// follow immediately after it.
		sb.append(HYPHENS + BOUNDARY + LINE_END);
		sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\"" + LINE_END);
		sb.append("Content-Type: application/octet-stream" + LINE_END);
		sb.append(LINE_END);

		DataOutputStream dos = new DataOutputStream(httpURLConnection.getOutputStream());
		// getBytes() without an argument encodes with the platform default charset, and that
		// charset applies to the auth and filename values too.
		byte[] data = sb.toString().getBytes();
		dos.write(data);

		String srcPath = uploadFilePath + filename;
		FileInputStream fis = new FileInputStream(srcPath);
		byte[] buffer = new byte[DEFAULT_BUFF_SIZE];
		int count = 0;
		// Each read returns up to 8192 bytes, and only count bytes are written, so a short final
		// read adds no stale buffer contents.
		while ((count = fis.read(buffer)) != -1) {
			dos.write(buffer, 0, count);
		}
		fis.close();
		// The CRLF ends the file data, and the delimiter with a trailing "--" marks this as the
		// last part.
		dos.writeBytes(LINE_END);
		dos.writeBytes(HYPHENS + BOUNDARY + HYPHENS + LINE_END);
		dos.flush();

		// getResponseCode completes the request and blocks until the status line arrives, bounded
		// by READ_TIMEOUT.
		int res = httpURLConnection.getResponseCode();
		if (res == 200) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()), DEFAULT_BUFF_SIZE);
			sb = new StringBuilder();
			String line = null;
			// readLine drops line terminators, so "\n" is added back; trim then removes the last
			// one, turning "{\"ok\":1}\r\n" into "{\"ok\":1}".
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			result = sb.toString().trim();
		}
		if (null != httpURLConnection) {
			httpURLConnection.disconnect();
		}

		return result;
	}

	/**
	 * Sends an "auth" text part and the file as the "avatar" part typed image/jpeg, with a
	 * User-Agent header and the device id in a tvsysid header. The body is read for every status
	 * code. null comes back when any step throws, or when read itself returns null.
	 */
	public static String httpUpload(String auth, String serverUrl, String fileDir, String fileName) {

		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(serverUrl);
		httpPost.addHeader("User-Agent", BaseApplication.USER_AGENT);
		httpPost.addHeader("tvsysid", PhoneUtil.getDeviceId(BaseApplication.mContext));
		HttpResponse response;
		String jsonString = "";
		// 上传文件和参数
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			// StringBody with an explicit UTF-8 charset sends non-ASCII auth values as UTF-8
			// whatever the platform default is.
			mpEntity.addPart("auth", new StringBody(auth, Charset.forName("UTF-8")));
			File upfile = new File(fileDir + fileName);
			// The second argument is the file name reported to the server, which can differ from
			// the on-disk path built above.
			FileBody fileBody = new FileBody(upfile, fileName, "image/jpeg", "UTF-8");
			// 文件参数名称
			mpEntity.addPart("avatar", fileBody);

			httpPost.setEntity(mpEntity);
			// execute blocks the calling thread for the whole upload and the response.
			response = httpClient.execute(httpPost);
			Message msg = new Message();
			int code = response.getStatusLine().getStatusCode();
			// Both branches read the body the same way; only the log text depends on the status.
			if (code == 200) {
				Log.e("resp", "resp====" + String.valueOf(response.getEntity()));
				jsonString = read(response);
			} else {
				Log.e("resp", "resp==failture==");
				jsonString = read(response);
			}

		} catch (Exception e) {
			Message msg = new Message();
			msg.arg1 = 0;
			e.printStackTrace();
			jsonString = null;
		}
		return jsonString;

	}

	/**
	 * Same request as the four-argument httpUpload, with an extra "client" text part added after
	 * "auth".
	 */
	public static String httpUpload(String auth, String serverUrl, String fileDir, String fileName, String client) {

		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(serverUrl);
		httpPost.addHeader("User-Agent", BaseApplication.USER_AGENT);
		httpPost.addHeader("tvsysid", PhoneUtil.getDeviceId(BaseApplication.mContext));

		HttpResponse response;
		String jsonString = "";
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("auth", new StringBody(auth, Charset.forName("UTF-8")));
			mpEntity.addPart("client", new StringBody(client, Charset.forName("UTF-8")));
			File upfile = new File(fileDir + fileName);
			FileBody fileBody = new FileBody(upfile, fileName, "image/jpeg", "UTF-8");
			// 文件参数名称
			mpEntity.addPart("avatar", fileBody);

			httpPost.setEntity(mpEntity);
			response = httpClient.execute(httpPost);
			Message msg = new Message();
			int code = response.getStatusLine().getStatusCode();
			if (code == 200) {
				Log.e("resp", "resp====" + String.valueOf(response.getEntity()));
				jsonString = read(response);
			} else {
				Log.e("resp", "resp==failture==");
				jsonString = read(response);
			}

		} catch (Exception e) {
			Message msg = new Message();
			msg.arg1 = 0;
			e.printStackTrace();
			jsonString = null;
		}
		return jsonString;

	}

	public static String httpUploadTvVoice(String serverUrl, String fileDir, String fileName, HashMap<String, String> map) {

		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(serverUrl);
		httpPost.addHeader("User-Agent", BaseApplication.USER_AGENT);
		httpPost.addHeader("Accept", "video/mp4, video/3gpp, video/3gpp2, audio/mp4, audio/aac,audio/*, */*");
		httpPost.addHeader("tvsysid", PhoneUtil.getDeviceId(BaseApplication.mContext));
		HttpResponse response;
		String jsonString = "";
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, String> entry = iter.next();
				mpEntity.addPart(entry.getKey(), new StringBody(entry.getValue(), Charset.forName("UTF-8")));
			}
			File upfile = new File(fileDir + fileName);
			FileBody fileBody = new FileBody(upfile, fileName, "audio/*", "UTF-8");
			mpEntity.addPart("voice", fileBody);
			httpPost.setEntity(mpEntity);
			response = httpClient.execute(httpPost);
			Message msg = new Message();
			int code = response.getStatusLine().getStatusCode();
			if (code == 200) {
				Log.e("resp", "resp====" + String.valueOf(response.getEntity()));
				jsonString = read(response);
			} else {
				Log.e("resp", "resp==failture==");
				jsonString = read(response);
			}

		} catch (Exception e) {
			Message msg = new Message();
			msg.arg1 = 0;
			e.printStackTrace();
			jsonString = null;
		}
		return jsonString;

	}

	/**
	 * Like httpUploadTvVoice, but the file goes under "msg" typed image/jpeg, and no tvsysid
	 * header is sent.
	 */
	public static String httpUploadTvPicture(String serverUrl, String fileDir, String fileName, HashMap<String, String> map) {

		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(serverUrl);
		httpPost.addHeader("User-Agent", BaseApplication.USER_AGENT);
		httpPost.addHeader("Accept", "video/mp4, video/3gpp, video/3gpp2, audio/mp4, audio/aac,audio/*, */*");
		HttpResponse response;
		String jsonString = "";
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, String> entry = iter.next();
				mpEntity.addPart(entry.getKey(), new StringBody(entry.getValue(), Charset.forName("UTF-8")));
			}
			File upfile = new File(fileDir + fileName);
			FileBody fileBody = new FileBody(upfile, fileName, "image/jpeg", "UTF-8");
			// 文件参数名称
			mpEntity.addPart("msg", fileBody);

			httpPost.setEntity(mpEntity);
			response = httpClient.execute(httpPost);
			Message msg = new Message();
			int code = response.getStatusLine().getStatusCode();
			if (code == 200) {
				Log.e("resp", "resp====" + String.valueOf(response.getEntity()));
				jsonString = read(response);
			} else {
				Log.e("resp", "resp==failture==");
				jsonString = read(response);
			}

		} catch (Exception e) {
			Message msg = new Message();
			msg.arg1 = 0;
			e.printStackTrace();
			jsonString = null;
		}
		return jsonString;

	}

	public static String httpUploadVoice(String serverUrl, String fileDir, String fileName, HashMap<String, String> map) {

		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(serverUrl);
		httpPost.addHeader("User-Agent", BaseApplication.USER_AGENT);
		httpPost.addHeader("Accept", "video/mp4, video/3gpp, video/3gpp2, audio/mp4, audio/aac,audio/*, */*");

		HttpResponse response;
		String jsonString = "";
		// 上传文件和参数
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, String> entry = iter.next();
				mpEntity.addPart(entry.getKey(), new StringBody(entry.getValue(), Charset.forName("UTF-8")));
			}
			File upfile = new File(fileDir + fileName);
			FileBody fileBody = new FileBody(upfile, fileName, "audio/*", "UTF-8");
			// 文件参数名称
			mpEntity.addPart("msg", fileBody);

			httpPost.setEntity(mpEntity);
			response = httpClient.execute(httpPost);
			Message msg = new Message();
			int code = response.getStatusLine().getStatusCode();
			if (code == 200) {
				Log.e("resp", "resp====" + String.valueOf(response.getEntity()));
				jsonString = read(response);
			} else {
				Log.e("resp", "resp==failture==");
				jsonString = read(response);
			}

		} catch (Exception e) {
			Message msg = new Message();
			msg.arg1 = 0;
			e.printStackTrace();
			jsonString = null;
		}
		return jsonString;

	}

	/**
	 * Returns the whole entity as a string, or null if reading fails, for example on corrupt gzip
	 * data or a response with no entity.
	 */
	private static String read(HttpResponse response) {
		String result = "";
		HttpEntity entity = response.getEntity();
		try {
			InputStream inputStream = entity.getContent();
			ByteArrayOutputStream content = new ByteArrayOutputStream();

			// Read response into a buffered stream
			int readBytes = 0;
			Header header = response.getFirstHeader("Content-Encoding");
			// Lower-casing and a substring test mean "GZIP" and "x-gzip" both select
			// decompression; without that header the bytes are taken as they are.
			if (header != null && header.getValue().toLowerCase().indexOf("gzip") > -1) {
				inputStream = new GZIPInputStream(inputStream);
			}
			// The stream is read in 512-byte chunks into memory until read returns -1, so the
			// whole reply is held at once.
			byte[] sBuffer = new byte[512];
			while ((readBytes = inputStream.read(sBuffer)) != -1) {
				content.write(sBuffer, 0, readBytes);
			}
			// Return result from buffered stream
			result = new String(content.toByteArray());
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

}
