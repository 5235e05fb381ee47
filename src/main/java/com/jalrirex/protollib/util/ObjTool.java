/*
 * Null-or-empty checks for strings, arrays, lists, maps and objects. The String version also
 * treats whitespace-only text and "null" in any letter case as empty.
 */
package com.jalrirex.protollib.util;

import java.util.List;
import java.util.Map;

/**
 * 判断对象是否不为空的工具类
 */
public class ObjTool {

	/**
	 * 判断字符串是否不为空（null、空白及"null"均视为空）
	 */
	public static boolean isNotNull(String str) {
		boolean flag = true;

		// Trims before comparing, so "  NULL " counts as empty and the method returns false.
		if ((str == null || "".equals(str.trim())
				|| (str.trim().equalsIgnoreCase("null")))) {
			flag = false;
		}

		return flag;
	}

	
	/**
	 * 判断数组是否不为空
	 */
	public static boolean isNotNull(String[] strArray) {
		boolean flag = true;

		if (strArray == null || strArray.length == 0) {
			flag = false;
		}

		return flag;
	}
	/**
	 * 判断list是否不为空
	 */
	public static boolean isNotNull(List listStr) {
		boolean flag = true;

		if (listStr == null || listStr.size() == 0) {
			flag = false;
		}

		return flag;
	}
	
	/**
	 * 判断map是否不为空
	 */
	public static boolean isNotNull(Map mapStr){
		boolean flag = true;
		
		if(mapStr == null || mapStr.size() == 0){
			flag = false;
		}
		
		return flag;
	}
	
	/**
	 * 判断可变参数及其第一个实体是否不为空
	 */
	public static boolean isNotNull(Object... obj) {
		boolean flag = true;
		
		// Only the first element is inspected, so (null, x) counts as empty while (x, null) does
		// not.
		if (obj == null || obj.length == 0 || obj[0] == null) {
			flag = false;
		} 
		
		return flag;
	}
	
	/**
	 * 判断实体是否不为空
	 */
	public static boolean isNotNull(Object obj) {
		boolean flag = true;
		if (obj == null) {
			flag = false;
		} 
		return flag;
	}
	
}
