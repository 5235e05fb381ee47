/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex digits, two per byte.
 */
package com.evnoto.security;

import java.security.MessageDigest;

public class MD5Tool {

	/**
	 * 字符串的 MD5 值（32 位小写十六进制）
	 */
	public static String md5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff turns a byte such as -1 into 255, printed as ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
