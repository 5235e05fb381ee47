/*
 * Holds the difference in seconds between server and device time: a cached static copy, backed by
 * a SharedPreferences entry. INIT_DIFF marks the cache as not yet loaded, so the first gTimeDiff
 * call reads the stored value, which defaults to 0. saveTimeDiff only persists a value; the cache
 * changes only when refreshTimeDiff runs.
 */
package com.jalrirex.czg.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalrirex.czg.base.CustomApplication;

/**
 * 服务器时间差SharedPreferences工具类
 */
public class SpServerTimeUtil {

    public final static long INIT_DIFF = 10000000;      //初始化差值
    public static long TIME_DIFF = INIT_DIFF;           //时间差,单位秒
    public static String TIME_DIFF_STR = "TIME_DIFF_STR";
    /**
     * 获取时间差值
     */
    public static long gTimeDiff() {
        // If the stored value equals INIT_DIFF, the preferences are read again on every call.
        if (TIME_DIFF == INIT_DIFF) {
            refreshTimeDiff();
        }
        return TIME_DIFF;
    }

    /**
     * 获取系统时间
     * @return long时间
     */
    public static long  getSystemTime(){
        // Converts the difference in seconds to milliseconds: with a difference of 5, the result
        // is the device time plus 5000.
        return System.currentTimeMillis()+gTimeDiff() * 1000L;
    }

    /**
     * 刷新时间差的值
     */
    public static void refreshTimeDiff() {
        TIME_DIFF =  CustomApplication.getInstance().getSharedPreferences(TIME_DIFF_STR,Context.MODE_PRIVATE).getLong("time_diff",0);
    }

    /**
     * 保存时间差
     */
    public static void saveTimeDiff(long timeDiff) {
        // Write failures are only logged, so the old stored value stays in place.
        try {
            SharedPreferences.Editor editor = CustomApplication.getInstance().getSharedPreferences(TIME_DIFF_STR,Context.MODE_PRIVATE).edit();
            editor.putLong("time_diff", timeDiff);
            editor.commit();
        } catch (Exception e) {
            Log.e("SpServerTimeUtil:saveTimeDiff()", e.getMessage());
        }
    }


}
