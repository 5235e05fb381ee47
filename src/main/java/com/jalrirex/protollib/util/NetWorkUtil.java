/*
 * Reads carrier and network facts from Android system services: the SIM operator code and a
 * carrier name derived from it, a coarse connection type, and the first local IPv4 address. Each
 * call queries the system afresh, and nothing is cached.
 */
package com.jalrirex.protollib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetWorkUtil {

	/*
	 * 运营商编号（MCC+MNC，如 46000）
	 * */
	public static String getProviderId(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimOperator();
	}

	/*
	 * 运营商名称
	 * */
	public static String getProvider(Context context) {
		// Prefix checks map known codes to three fixed names; for example, "46011" hits the third
		// branch. Any other code falls back to the SIM's operator name.
		String id = getProviderId(context);
		if (id.startsWith("46000") || id.startsWith("46002") || id.startsWith("46007")) {
			return "中国移动";
		} else if (id.startsWith("46001") || id.startsWith("46006")) {
			return "中国联通";
		} else if (id.startsWith("46003") || id.startsWith("46005") || id.startsWith("46011")) {
			return "中国电信";
		}
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimOperatorName();
	}

	/*
	 * 当前网络类型：wifi / 2G / 3G / 4G / none
	 * */
	public static String getCurrentNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, or one not yet connected, gives "none".
		if (info == null || !info.isConnected()) {
			return "none";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		// Any non-WiFi connection is classed by subtype: five legacy subtypes are 2G, LTE is 4G,
		// and every other subtype, unknown included, gives 3G.
		switch (info.getSubtype()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return "2G";
		case TelephonyManager.NETWORK_TYPE_LTE:
			return "4G";
		default:
			return "3G";
		}
	}

	/*
	 * 本机 IPv4 地址（非回环）
	 * */
	public static String getlocalip(Context context) {
		try {
			// The first non-loopback IPv4 address in interface enumeration order wins; finding
			// none, or a SocketException, gives an empty string.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			LogUtils.e("getlocalip:" + e.getMessage());
		}
		return "";
	}
}
