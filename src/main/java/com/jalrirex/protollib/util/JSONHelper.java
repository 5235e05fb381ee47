/*
 * Serializes any object to a JSON string using fastjson's default settings.
 */
package com.jalrirex.protollib.util;

import com.alibaba.fastjson.JSON;

public class JSONHelper {

	public static String toJSON(Object obj) {
		return JSON.toJSONString(obj);
	}
}
