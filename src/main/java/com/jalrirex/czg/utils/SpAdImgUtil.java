/*
 * Keeps one advertisement image URL in its own private SharedPreferences file, under a single key.
 * save writes it only when ObjTool.isNotNull accepts the value, get returns "" when nothing is
 * stored, and clear empties the whole file.
 */
package com.jalrirex.czg.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrirex.czg.base.CustomApplication;
import com.evnoto.util.ObjTool;

/**
 * 广告
 */
public class  SpAdImgUtil {


    public static String AD_IMG = "ad_img";
    public static String AD_IMG_KEY = "ad_img_key";


    /**
     * 保存广告图片URL
     */
    public static void save(String adUrl ) {
        // A rejected URL leaves any earlier value in place rather than erasing it.
        if (ObjTool.isNotNull(adUrl)){
            SharedPreferences.Editor loginEditor = CustomApplication.getInstance().getSharedPreferences(AD_IMG, Context.MODE_PRIVATE).edit();
            loginEditor.putString(AD_IMG_KEY, adUrl);
            // commit writes synchronously, so a following get already sees the new URL.
            loginEditor.commit();
        }
    }

    /**
     * 获取
     * @return 广告图片URL
     */
    public static String  get(){
        SharedPreferences spold = CustomApplication.getInstance().getSharedPreferences(AD_IMG, Context.MODE_PRIVATE);
        return spold.getString(AD_IMG_KEY, "");
    }


    /**
     * 清除()
     */
    public static void clear() {
        SharedPreferences.Editor editor = CustomApplication.getInstance().getSharedPreferences(SpAdImgUtil.AD_IMG, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
}
