/*
 * Stores refresh timestamps as strings, giving each key its own SharedPreferences file with that
 * same key inside it. Values rejected by ObjTool.isNotNull are not saved, and get returns "" when
 * nothing is stored.
 */
package com.jalrirex.czg.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrirex.czg.base.CustomApplication;
import com.evnoto.util.ObjTool;

/**
 * 记录一些刷新的时间的
 */
public class SpRefreshTimeUtil {

    /**
     * 保存
     */
    public static void save(String key,String value) {
        if (ObjTool.isNotNull(value)) {
            SharedPreferences.Editor loginEditor = CustomApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE).edit();
            loginEditor.putString(key, value);
            loginEditor.commit();
        }
    }

    /**
     * 获取
     * @return
     */
    public static String get(String key) {
        SharedPreferences spold = CustomApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
        return spold.getString(key, "");
    }
}
