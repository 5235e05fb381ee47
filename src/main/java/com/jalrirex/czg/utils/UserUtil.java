/*
 * Keeps the signed-in user and a password string in the app's private SharedPreferences. Each
 * value is Java-serialized, Base64-encoded and stored under its own preferences file and key.
 * Every user read goes through getUserBean, so a missing or unreadable record means no user, and
 * isLogin then reports logged out. saveUser and clearUser update both the static field and the
 * stored record, and clearUser also stores an empty password. getUserTimeKeyParameter builds query
 * parameters from the stored user id, a server-adjusted time and an MD5 digest of both with a
 * fixed key.
 */
package com.jalrirex.czg.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.model.UserInfo;
import com.evnoto.security.MD5Tool;
import com.evnoto.util.ObjTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 工具类，用来获取当前登录用户
 */
public class UserUtil
{
	/**
	 * Set by saveUser and clearUser, and by readUser when it was null and a stored user was read;
	 * the getters below read storage rather than this field.
	 */
	public static UserInfo user = null;

	/**
	 * Both branches return a fresh deserialized copy from storage. The only difference is that the
	 * static field is filled in when it was empty and the read succeeded. Returns null when
	 * nothing readable is stored.
	 */
	public static UserInfo readUser()
	{
		UserInfo rUser;
		if (user != null)
		{
			rUser = getUserBean();
		} else
		{
			rUser = getUserBean();
			if (rUser != null)
			{
				user = rUser;
			}
		}
		return rUser;
	}

	/**
	 * 获取用户授权字段
	 */
	public static String getOpAuth()
	{
		UserInfo u = readUser();
		return ObjTool.isNotNull(u) && ObjTool.isNotNull(u.getOpAuth()) ? u.getOpAuth() : "";
	}

	/**
	 * 获取用户ID
	 */
	public static String getUserId()
	{
		UserInfo u = readUser();
		// Empty string when no user is stored or the id is missing; getUserTimeKeyParameter signs
		// with whatever this returns.
		return u != null && ObjTool.isNotNull(u.getUserid()) ? u.getUserid() : "";
	}

	/**
	 * 更新用户手机号
	 * 
	 * @param mobile
	 */
	public static void updateUserMobile(String mobile)
	{
		// Changes only a freshly read copy, so saveUser is what makes the change persist. The
		// number is stored as the username, and nothing happens when no user is stored.
		UserInfo u = readUser();
		if (u != null)
		{
			u.setUsername(mobile);
			saveUser(u);
		}
	}

	/***
	 * 更新用户头像
	 */
	public static void updateUserHeadIcon(String headIcon)
	{
		UserInfo u = readUser();
		if (u != null)
		{
			u.setAvatar(headIcon);
			saveUser(u);
		}
	}

	/**
	 * 保存用户信息
	 * 
	 * @param u
	 */
	public static void saveUser(UserInfo u)
	{
		user = u;
		saveUserBean(u);
	}

	public static void clearUser()
	{
		user = null;
		// Serializing null stores a record that getUserBean reads back as null, so isLogin returns
		// false afterwards.
		saveUserBean(null);
		setPwd("");
	}

	/**
	 * 用户退出登录
	 */
	public static void loginOut()
	{
		clearUser();
	}

	/**
	 * 判断用户是否登录，读取不到用户信息代表未登录
	 */
	public static boolean isLogin()
	{
		return readUser() != null;
	}

	public static void saveUserBean(UserInfo userbean)
	{
		// Written under key "person" in the "base64" preferences file, which getUserBean must read
		// with the same names; commit writes synchronously.
		SharedPreferences mSharedPreferences = CustomApplication.getInstance().getSharedPreferences("base64", Context.MODE_PRIVATE);
		ByteArrayOutputStream baos;
		ObjectOutputStream oos;
		try
		{
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(userbean);
			String personBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
			SharedPreferences.Editor editor = mSharedPreferences.edit();// 获取编辑器
			editor.putString("person", personBase64);
			editor.commit();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static UserInfo getUserBean()
	{
		UserInfo info;
		try
		{
			SharedPreferences mSharedPreferences = CustomApplication.getInstance().getSharedPreferences("base64", Context.MODE_PRIVATE);
			// Any failure while decoding or deserializing, including a missing record, is caught
			// below and turns into a null user.
			byte[] base64Bytes = Base64.decode(mSharedPreferences.getString("person", ""), Base64.DEFAULT);
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			info = (UserInfo) ois.readObject();
		} catch (Exception e)
		{
			e.printStackTrace();
			info = null;
		}
		return info;

	}

	public static void setPwd(String pwd)
	{
		// Same encoding as saveUserBean, but in the "info" file under key "pwd".
		SharedPreferences mSharedPreferences = CustomApplication.getInstance().getSharedPreferences("info", Context.MODE_PRIVATE);
		ByteArrayOutputStream baos;
		ObjectOutputStream oos;
		try
		{
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(pwd);
			String personBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
			SharedPreferences.Editor editor = mSharedPreferences.edit();// 获取编辑器
			editor.putString("pwd", personBase64);
			editor.commit();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static String getPwd()
	{
		String s;
		try
		{
			SharedPreferences mSharedPreferences = CustomApplication.getInstance().getSharedPreferences("info", Context.MODE_PRIVATE);
			byte[] base64Bytes = Base64.decode(mSharedPreferences.getString("pwd", ""), Base64.DEFAULT);
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			s = (String) ois.readObject();
		} catch (Exception e)
		{
			e.printStackTrace();
			// Any failure, including no stored value, yields an empty string rather than null.
			s = "";
		}
		return s;

	}

	/**
	 * 用户身份验证参数
	 */
	public static String getUserTimeKeyParameter()
	{
		StringBuffer sb = new StringBuffer();
		String userID = getUserId();
		// Local seconds since the epoch plus the offset from SpServerTimeUtil.gTimeDiff.
		long t = System.currentTimeMillis() / 1000 + SpServerTimeUtil.gTimeDiff();
		String KEY = "YOUR_SIGN_KEY";

		sb.append("&userid=").append(userID);
		sb.append("&time=").append(t);
		// k is the MD5 of id, time and key concatenated with no separators; for example, id 42 at
		// time 1005 hashes "421005" followed by the key. The result starts with '&', so it is
		// appended to an existing query.
		sb.append("&k=").append(MD5Tool.md5(userID + t + KEY));

		return sb.toString();
	}
}
