package com.jalrirex.czg.utils;

import com.alibaba.fastjson.JSON;

/**
 * fastjson辅助类,将json字符串和对象互转换
 *
 */
public class FastJsonUtil extends JSON {

	/**
	 * 根据json获取对应的类的对象
	 * 
	 * @param <E>
	 * 
	 * @param jsonString
	 *            json字符串
	 * @param clazz
	 *            类
	 * @return 对象
	 */
	public static <E> E getObject(String jsonString, Class<E> clazz) {
		return JSON.parseObject(jsonString, clazz);
	}

	/**
	 * 获取指定对象的json字符串
	 * 
	 * @param object
	 *            指定的对象
	 * @return JSON串
	 */

	public static String getJsonString(Object object) {
		return JSON.toJSONString(object);
	}
	

}
