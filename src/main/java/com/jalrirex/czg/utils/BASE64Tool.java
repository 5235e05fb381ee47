package com.jalrirex.czg.utils;

import android.util.Base64;

public class BASE64Tool {

	/**
	 * BASE64解密
	 * 
	 * @param inStr
	 * @return
	 * @throws Exception
	 */
	public static String decryptBASE64(String inStr) throws Exception {
		return new String(Base64.decode(inStr, Base64.DEFAULT)).trim();
	}
	
	/**
     * BASE64加密
     *
     * @param sourceStr
     * @param isWrap
     * @return
     * @throws Exception
     */
    public static String encryptBASE64(String sourceStr, int isWrap) throws Exception {
        return Base64.encodeToString(sourceStr.getBytes(), isWrap).trim();
    }	

	/**
	 * BASE64加密
	 * 
	 * @param sourceStr
	 * @return
	 * @throws Exception
	 */
	public static String encryptBASE64(String sourceStr) throws Exception {
		return Base64.encodeToString(sourceStr.getBytes(), Base64.DEFAULT).trim();
	}
	
}
