/*
 * Base64 string helpers over android.util.Base64; text is converted with the platform default
 * charset and each result is trimmed.
 */
package com.evnoto.security;

import android.util.Base64;

/**
 * 
 * 使用Android自带的Base64算法
 */
public class BASE64Tool {

	public static String decryptBASE64(String inStr) throws Exception {
		return new String(Base64.decode(inStr, Base64.DEFAULT)).trim();
	}

	/**
	 * isWrap is passed straight through as the Base64 flags, e.g. Base64.NO_WRAP.
	 */
	public static String encryptBASE64(String sourceStr, int isWrap)
			throws Exception {
		return Base64.encodeToString(sourceStr.getBytes(),
				isWrap).trim();
	}

	public static String encryptBASE64(String sourceStr) throws Exception {
        return Base64.encodeToString(sourceStr.getBytes(), Base64.DEFAULT).trim();
    }

}
