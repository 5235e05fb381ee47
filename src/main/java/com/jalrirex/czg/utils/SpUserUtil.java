/*
 * Persists a SystemInfo object in SharedPreferences by Java-serializing it and storing the Base64
 * text under "sys" in the SYSTEM_INFO file. readSystemInfo reverses those steps and returns null
 * on any failure, including when nothing was saved. Every I/O error is logged or printed rather
 * than thrown. clearUser empties the separate USER_INFO file.
 */
package com.jalrirex.czg.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.model.SystemInfo;
import com.evnoto.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.mina.util.Base64;

/**
 * 使用SharedPreferences保存对象
 */
public class SpUserUtil {

    public static String USER_INFO ="USER_INFO";
    public static String SYSTEM_INFO="SYSTEM_INFO_620";
    private static final String MENU_INFO = "SYS_MENUS";

    /**
     * 写入缓存
     * @param systemInfo
     */
    public static void saveSystemInfo(SystemInfo systemInfo) {
        // SystemInfo must be serializable; otherwise writeObject throws an IOException, which is
        // logged and nothing is committed.
        try {
            SharedPreferences.Editor editor = CustomApplication.getInstance().getSharedPreferences(SYSTEM_INFO, Context.MODE_PRIVATE).edit();
            // 创建字节输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // 创建对象输出流，并封装字节流
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                // 将对象写入字节流
                oos.writeObject(systemInfo);
                // 将字节流编码成base64的字符串
                String oAuth_Base64 = new String(Base64.encodeBase64(baos
                        .toByteArray()));
                // The entry is replaced only after serialization succeeds, so a failed save keeps
                // the earlier copy.
                editor.putString("sys", oAuth_Base64);
                editor.commit();
            } catch (IOException e) {
                LogUtils.e("saveSystemInfo:"+e.getMessage());
            }
        } catch (Exception e) {
            LogUtils.e("saveSystemInfo:"+e.getMessage());
        }
    }

    /**
     * 读取系统信息
     * @return 对象
     */
    public static SystemInfo readSystemInfo() {
        // Stays null unless every step succeeds, so callers must handle null.
        SystemInfo systemInfo = null;
        try {
            SharedPreferences spold = CustomApplication.getInstance().getSharedPreferences(SYSTEM_INFO, Context.MODE_PRIVATE);
            // ------取出数据，解析-----
            String productBase64 = spold.getString("sys", "");
            // 读取字节
            byte[] base64 = Base64
                    .decodeBase64(productBase64.getBytes());

            // 封装到字节流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            try {
                // 再次封装
                ObjectInputStream bis = new ObjectInputStream(bais);
                try {
                    // 读取对象
                    systemInfo = (SystemInfo) bis
                            .readObject();
                } catch (ClassNotFoundException e) {
                    // 从流中读取对象时抛出
                    e.printStackTrace();
                }
            } catch (StreamCorruptedException e) {
                // An empty or corrupt stored value fails here or in the ObjectInputStream
                // constructor, leaving the result null.
                e.printStackTrace();
            } catch (IOException e) {
                // 读取输入流文件头保存的时候抛出
                e.printStackTrace();
            }
        } catch (Exception e) {
            LogUtils.e("SpUserUtil:readUser():" + e.getMessage());
        }
        return systemInfo;
    }



    /**
     * 清除用户信息
     */
    public static void clearUser() {
        // Clears every key in the USER_INFO file at once, rather than a single entry.
        try {
            SharedPreferences.Editor editor = CustomApplication.getInstance().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            LogUtils.e("SpUserUtil:clearUser():" + e.getMessage());
        }
    }

}
