/*
 * Static helpers that turn strings and millisecond timestamps into other forms: base64 decoding,
 * pulling attribute values out of HTML tags, clock and date strings, relative "ago" text, date and
 * number parsing with -1 fallbacks, and filename, e-mail, phone and URL checks. The methods are
 * independent except for two pieces of shared static state: sysGapTime, a seconds offset that
 * getStandardDate adds to the elapsed time (0 until setSysGapTime is called), and sdf_day, the one
 * formatter getDayStr uses for older entries in both getStandardDate and getTimeGap.
 */
package com.evnoto.util;

import Decoder.BASE64Decoder;

import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringTool {

	/**
	 * Offset in seconds; getStandardDate multiplies it by 1000 and adds it to the elapsed
	 * milliseconds, so a positive value makes every timestamp look older.
	 */
	private static long sysGapTime = 0;

	/**
	 * 将base64的字符串转成byte数组
	 *
	 * @param base64
	 * @return
	 */
	public static byte[] getFromBASE64(String base64) {
		// Stays null for null input and is reset to null if decoding throws, so callers must check
		// for null.
		byte[] materia = null;
		if (base64 != null) {
			BASE64Decoder decoder = new BASE64Decoder();
			try {
				materia = decoder.decodeBuffer(base64);
			} catch (Exception e) {
				materia = null;
			}
		}
		return materia;
	}

	/**
	 * 提取HTML中的图片地址
	 *
	 * @param sourceStr
	 *            原资源串
	 * @param elementName
	 *            提取标签名
	 * @param attrName
	 *            提取属性名
	 * @return 属性值
	 */
	public static List<String> getImageUrl(String sourceStr, String elementName,
			String attrName) {
		List<String> resList = new ArrayList<String>();
		// elementName and attrName are inserted as raw regex text; group 1 is the lazy value after
		// the optional quote, so "<img class=\"a\" src=\"x.png\"/>" with "img" and "src" yields
		// "x.png".
		String regex = "<" + elementName + "[^<>]*?\\s" + attrName
				+ "=['\"]?(.*?)['\"]?(\\s.*?)?/?>";
		Matcher m = Pattern.compile(regex).matcher(sourceStr);
		while (m.find()) {
			String imgLabel = m.group(0);
			String imgSrc = m.group(1);
			resList.add(imgSrc);
		}
		return resList;
	}

	/**
	 * 获取当前系统时间
	 *
	 * @return
	 */
	public static String getFreshTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		return sdf.format(new Date());
	}

	public static String getNoNullString(String str) {
		return str == null ? "" : str;
	}

	/** 将毫秒时间值字符串转化为相对时间描述（较早的时间为：月-日 小时:分钟） */
	public static String timeToStrDay(String mTimeMillis) {
		return getStandardDate(mTimeMillis);
	}

	public static long getSysGapTime() {
		return sysGapTime;
	}

	public static void setSysGapTime(long sysGapTime) {
		StringTool.sysGapTime = sysGapTime;
	}

	public static String getSystemTime() {
		StringBuffer sBuffer = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		// Neither field is zero-padded, so 9:05 is written as "9:5".
		sBuffer.append(calendar.get(Calendar.HOUR_OF_DAY)).append(":")
				.append(calendar.get(Calendar.MINUTE));
		return sBuffer.toString();
	}

	public static String stringForTime(long timeMs) {
		StringBuilder mFormatBuilder;
		Formatter mFormatter;
		mFormatBuilder = new StringBuilder();
		mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

		// Milliseconds are truncated to whole seconds; 3,725,000 ms gives 1 h 2 min 5 s,
		// "1:02:05", while 125,000 ms has no hours and gives "02:05".
		int totalSeconds = (int) (timeMs / 1000);

		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		mFormatBuilder.setLength(0);
		return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes,
				seconds).toString() : mFormatter.format("%02d:%02d", minutes,
						seconds).toString();
	}

	/**
	 * 时间戳转换成yyyyMMddHHmmss00形式日期
	 *
	 * @param timestamp
	 * @return
	 */
	public static String TimeStamp2Date(long timestamp) {
		// Digits are not pattern letters, so the trailing "00" is written literally after the 14
		// date digits, in the default time zone.
		return new java.text.SimpleDateFormat("yyyyMMddHHmmss00")
				.format(new java.util.Date(timestamp));
	}

	public static String formatTimeStr(long timeIn) {
		long time = timeIn / 1000;
		// Adds eight hours so the fields come out as UTC+8 wall-clock time whatever the device
		// time zone is.
		time += 8 * 60 * 60;
		int dateInt[] = { 1970, 1, 1, 0, 0, 0 };
		long temp; // 临时变量

		dateInt[5] = (int) (time % 60); // 秒
		temp = time / 60;
		dateInt[4] = (int) (temp % 60); // 分
		temp = temp / 60;
		dateInt[3] = (int) (temp % 24); // 时
		int totalDays = (int) (temp / 24); // 总天数

		// Starting guess: dividing by 366 can never overshoot, because no year has more than 366
		// days, so the loop below only counts upward.
		dateInt[0] = dateInt[0] + totalDays / 366;

		while (true) { // 逐年递增，直到剩余天数落在当年内
			// days becomes the day index inside the candidate year: total days minus 365 per
			// earlier year minus the leap days 1970..year-1; the constants 492, 19 and 4 are
			// 1969/4, 1969/100 and 1969/400, so for 1973 this removes exactly one leap day.
			int days = totalDays - (dateInt[0] - 1970) * 365;
			days = days - ((dateInt[0] - 1) / 4 - 492);
			days = days + ((dateInt[0] - 1) / 100 - 19);
			days = days - ((dateInt[0] - 1) / 400 - 4);
			// 判断是不是闰年
			boolean leap = ((dateInt[0] % 4 == 0 && dateInt[0] % 100 != 0) || dateInt[0] % 400 == 0);
			if ((!leap && days < 365) || (leap && days < 366)) {
				int mounList[];
				// The leap table is only needed from index 59 (the 29th of February) onward;
				// before that both tables agree.
				if (days >= 59 && leap) {
					mounList = new int[] { -1, 0, 31, 60, 91, 121, 152, 182, 213, 244,
							274, 305, 335 }; // 闰年用
				} else {
					mounList = new int[] { -1, 0, 31, 59, 90, 120, 151, 181, 212, 243, 273,
							304, 334 }; // 普通年每月1号距1月1号的天数
				}
				// Scans from December down; days is never negative, so index 1 (value 0) always
				// matches and the -1 at index 0 is never reached. In a leap year, days 59 stops at
				// i=2, giving month 2, day 59-31+1=29.
				for (int i = mounList.length - 1; i >= 1; i--) {
					// 从后往前找到第一个不大于当年天数的月份起始天数,即为所求月
					if (days >= mounList[i]) {
						dateInt[1] = i;
						dateInt[2] = days - mounList[i] + 1;
						break;
					}
				}
				// Locale.US keeps ASCII digits; timeIn 0 gives 8:00 on 1970-01-01 and the string
				// "197001010800000", with a literal trailing 0.
				return String.format(Locale.US, "%04d%02d%02d%02d%02d%02d0", dateInt[0], dateInt[1],
						dateInt[2], dateInt[3], dateInt[4], dateInt[5]);
			}
			dateInt[0]++; // 继续
		}
	}

	/**
	 * Same calendar arithmetic as formatTimeStr, but only the date is returned, unpadded and with
	 * a trailing space, so 0 gives "1970-1-1 ".
	 */
	public static String myTimeStr(long mTimeMillis) {
		long time = mTimeMillis / 1000;
		time += 8 * 60 * 60;
		int dateInt[] = { 1970, 1, 1, 0, 0, 0 };
		long temp; // 临时变量

		dateInt[5] = (int) (time % 60); // 秒
		temp = time / 60;
		dateInt[4] = (int) (temp % 60); // 分
		temp = temp / 60;
		dateInt[3] = (int) (temp % 24); // 时
		int totalDays = (int) (temp / 24); // 总天数

		dateInt[0] = dateInt[0] + totalDays / 366;

		while (true) { // 逐年递增，直到剩余天数落在当年内
			int days = totalDays - (dateInt[0] - 1970) * 365;
			days = days - ((dateInt[0] - 1) / 4 - 492);
			days = days + ((dateInt[0] - 1) / 100 - 19);
			days = days - ((dateInt[0] - 1) / 400 - 4);
			// 判断是不是闰年
			boolean leap = ((dateInt[0] % 4 == 0 && dateInt[0] % 100 != 0) || dateInt[0] % 400 == 0);
			if ((!leap && days < 365) || (leap && days < 366)) {
				int mounList[];
				if (days >= 59 && leap) {
					mounList = new int[] { -1, 0, 31, 60, 91, 121, 152, 182, 213, 244,
							274, 305, 335 }; // 闰年用
				} else {
					mounList = new int[] { -1, 0, 31, 59, 90, 120, 151, 181, 212, 243, 273,
							304, 334 }; // 普通年每月1号距1月1号的天数
				}
				for (int i = mounList.length - 1; i >= 1; i--) {
					// 从后往前找到第一个不大于当年天数的月份起始天数,即为所求月
					if (days >= mounList[i]) {
						dateInt[1] = i;
						dateInt[2] = days - mounList[i] + 1;
						break;
					}
				}
				return new StringBuffer().append(dateInt[0]).append("-")
						.append(dateInt[1]).append("-").append(dateInt[2])
						.append(" ").toString();
			}
			dateInt[0]++; // 继续
		}
	}

	/**
	 * 判断文件名是否是图片
	 */
	public static boolean isPic(String filename) {
		boolean flag = false;
		if (ObjTool.isNotNull(filename)) {
			// The suffix test is case-sensitive, so "A.JPG" is not treated as a picture.
			if (filename.endsWith(".jpg") || filename.endsWith(".png")) {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * 获得资源后缀
	 */
	public static String getImageSuffix(String filename) {
		// Anything that is not ".png", including null or unknown suffixes, falls back to ".jpg".
		String suffix = ".jpg";
		if (ObjTool.isNotNull(filename)) {
			if (filename.endsWith(".jpg")) {
				suffix = ".jpg";
			} else if (filename.endsWith(".png")) {
				suffix = ".png";
			}
		}
		return suffix;
	}

	/**
	 * 将格式化的日期字符串转换成时间戳
	 *
	 * @param strDate
	 * @return
	 * @throws ParseException
	 */
	public static long strDateToTimeStamp(String strDate) throws ParseException {
		// Parsed in the default time zone; a ParseException goes to the caller.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 初始化Formatter的转换格式。
		Date d = sdf.parse(strDate);
		return d.getTime();
	}

	public static long strDateToTimeStamp(String strDate, String sty)
			throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(sty);// 初始化Formatter的转换格式。
		Date d = sdf.parse(strDate);
		return d.getTime();
	}

	/**
	 * 数组转成list
	 *
	 * @param arrayData
	 * @return
	 */
	public static ArrayList<String> stringArrayToList(String[] arrayData) {
		// Returns null, not an empty list, for a null or zero-length array.
		ArrayList<String> list = null;
		if (arrayData != null && arrayData.length > 0) {
			list = new ArrayList<String>();
			for (int i = 0; i < arrayData.length; i++) {
				list.add(arrayData[i]);
			}
		}
		return list;
	}

	/**
	 * 获取域名
	 *
	 * @param url
	 * @return
	 */
	public static String getDomainName(String url) {
		String result = null;
		Pattern p = Pattern.compile(
				"(?<=http://|\\.)[^.]*?\\.(com|cn|net|org|biz|info|cc|tv)",
				Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(url);
		if (m.find()) {
			result = m.group();
		}
		return result;
	}

	/**
	 * 截取字符串里面的URL
	 *
	 * @param str
	 * @return
	 */
	public static String getUrl(String str) {
		String result = null;
		String reg = "(?i)http://[^一-龥]+";
		Matcher m = Pattern.compile(reg).matcher(str);
		if (m.find()) {
			result = m.group();
		}
		return result;
	}

	/**
	 * 判断待处理的时间是否是当前年月日： 当前日
	 *
	 * @param c
	 *            当前日
	 * @param date
	 *            待处理的时间字符串 yyyy-MM-dd 格式
	 * @return
	 * @throws Exception
	 */
	public static boolean checkIsToday(Calendar c, String date) throws Exception {
		boolean flag = false;
		if (ObjTool.isNotNull(date)) {
			int y = c.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, hence +1; the parts are compared as numbers, so "07"
			// and "7" both equal 7, while a string with fewer than three parts or non-digits
			// throws.
			int m = c.get(Calendar.MONTH) + 1;
			int d = c.get(Calendar.DATE);
			String[] f = date.split("-");
			if (y == Integer.parseInt(f[0]) && m == Integer.parseInt(f[1])
					&& d == Integer.parseInt(f[2])) {
				flag = true;
			} else {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * 获取子目录标签的上一级路径，不含分隔符时返回原路径
	 *
	 * @param fullPath
	 *            以 _ 为分隔符
	 * @return
	 */
	public static String getParentPath(String fullPath) {
		String result = "";
		if (ObjTool.isNotNull(fullPath)) {
			if (fullPath.contains("_")) {
				// Keeps everything before the last underscore: "a_b_c" gives "a_b".
				result = fullPath.substring(0, fullPath.lastIndexOf("_"));
			} else {
				result = fullPath;
			}
		}
		return result;
	}

	/**
	 * 获取子目录标签中的当前目录名，不含分隔符时返回原路径
	 *
	 * @param fullPath
	 *            以 _ 为分隔符
	 * @return
	 */
	public static String getParentCatName(String fullPath) {
		String result = "";
		if (ObjTool.isNotNull(fullPath)) {
			if (fullPath.contains("_")) {
				// Keeps everything after the last underscore: "a_b_c" gives "c".
				result = fullPath.substring(fullPath.lastIndexOf("_") + 1);
			} else {
				result = fullPath;
			}
		}
		return result;
	}

	/**
	 * 验证邮箱
	 *
	 * @param strEmail
	 * @return
	 */
	public static boolean checkEmail(String strEmail) {
		// [\w[.-]] is the union of word characters, dot and hyphen; matches() requires the whole
		// string to fit, ending in a dot and word characters.
		Pattern p = Pattern.compile("[\\w[.-]]+@[\\w[.-]]+\\.[\\w]+");
		Matcher m = p.matcher(strEmail);

		return m.matches();
	}

	/**
	 * 验证手机号码
	 *
	 * @param phone
	 * @return
	 */
	public static boolean validateMoblie(String phone) {
		// Exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more.
		Pattern p = Pattern.compile("[1][34578]\\d{9}");
		Matcher m = p.matcher(phone);
		return m.matches();
	}

	/**
	 * int 强制转换类型
	 *
	 * @param str
	 * @return 将字符串转成javaint类型
	 */
	public static int strIntoInt(String str) {
		int i;
		try {
			i = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			// -1 marks failure and cannot be told apart from a parsed "-1"; a null string also
			// lands here.
			i = -1;
			String msg = "强制转化为整数出错:" + e.getMessage();
			LogUtils.i(msg);
		}

		return i;
	}

	/**
	 * 转换为Double
	 *
	 * @param str
	 * @return
	 */
	public static double strIntoDouble(String str) {
		double i;
		try {
			i = Double.parseDouble(str);
		} catch (NumberFormatException e) {
			i = -1;
			String msg = "强制转化为Double出错:" + e.getMessage();
			LogUtils.i(msg);
		}

		return i;
	}

	/**
	 * 转为Long
	 *
	 * @param str
	 * @return
	 */
	public static long strIntoLong(String str) {

		long i;
		try {
			i = Long.parseLong(str);
		} catch (NumberFormatException e) {
			i = -1;
			String msg = "强制转化为Long出错：" + e.getMessage();
			LogUtils.i(msg);
		}

		return i;
	}

	/**
	 * 强制转为Float
	 *
	 * @param str
	 * @return
	 */
	public static float strIntoFloat(String str) {
		float i = -1;
		try {
			i = Float.parseFloat(str);
		} catch (NumberFormatException e) {
			String msg = "强制转化为Float出错：" + e.getMessage();
			LogUtils.i(msg);
		}
		return i;
	}

	/**
	 * Shared formatter, used only through getDayStr.
	 */
	static SimpleDateFormat sdf_day = new SimpleDateFormat("MM-dd HH:mm");

	private static String getDayStr(long time) {
		return sdf_day.format(new Date(time));
	}

	public static String getStandardDate(String mTimeMillis) {
		StringBuffer sb = new StringBuffer();
		if (ObjTool.isNotNull(mTimeMillis)) {
			// A non-numeric string throws NumberFormatException to the caller.
			long t = Long.parseLong(mTimeMillis);
			long currentTime = System.currentTimeMillis();
			long time = currentTime - t + StringTool.getSysGapTime() * 1000;
			// time/1000 is integer division, so this is whole elapsed seconds; minute, hour and
			// day below are rounded up, which is why each branch subtracts 1. For 90,000 ms: mill
			// 90, minute 2, hour 1, day 1, giving "1分钟前".
			long mill = (long) Math.ceil(time / 1000);
			long minute = (long) Math.ceil((time / 60) / 1000.0f);
			long hour = (long) Math.ceil((time / 60 / 60) / 1000.0f);
			long day = (long) Math.ceil((time / 24 / 60 / 60) / 1000.0f);
			System.out.print("day=" + day + ",hour=" + hour + ",minute"
					+ minute + ",mill" + mill + ",time+" + time);
			// Checked from the largest unit down; once more than one rounded-up day or 24 hours
			// have passed, the month-day clock text is used instead.
			if ((day - 1) > 0) {
				sb.append(getDayStr(t));
			} else if ((hour - 1) > 0) {
				if (hour >= 24) {
					sb.append(getDayStr(t));
				} else {
					sb.append((hour - 1) + "小时前");
				}
			} else if ((minute - 1) > 0) {
				if (minute == 60) {
					sb.append("1小时前");
				} else {
					sb.append((minute - 1) + "分钟前");
				}
			} else if ((mill - 1) > 0) {
				// Exactly 60 seconds has a rounded minute of 1, so it lands here and is shown as
				// one minute.
				if (mill == 60) {
					sb.append("1分钟前");
				} else {
					sb.append("刚刚");
				}
			} else {
				sb.append("刚刚");
			}
		}
		return sb.toString();
	}

	/**
	 * 传入时间戳,转换为刚刚，*分钟前，*小时前，昨天，前天，月-日 小时:分钟
	 *
	 * @param oldtime
	 * @return
	 */
	public static String getTimeGap(Long oldtime) {
		long nowTime = System.currentTimeMillis();
		// Whole seconds elapsed; a timestamp in the future gives a negative value and keeps "刚刚".
		long time = (nowTime - oldtime) / 1000;

		String timeStr = "刚刚";

		if (time >= 0) {
			if (time < 60) {
				timeStr = "刚刚";
			} else if (time >= 60 && time < 60 * 60) {
				timeStr = time / 60 + "分钟前";
			} else if (time >= 60 * 60 && time < 60 * 60 * 24) {
				// Floored hours, so 7,200 s gives "2小时前"; the day bands below count elapsed
				// 24-hour spans, not calendar days.
				timeStr = time / (60 * 60) + "小时前";
			} else if (time >= 60 * 60 * 24 && time < 60 * 60 * 24 * 2) {
				timeStr = "昨天";
			} else if (time >= 60 * 60 * 24 * 2 && time < 60 * 60 * 24 * 3) {
				timeStr = "前天";
			} else {
				timeStr = getDayStr(oldtime);
			}
		}
		return timeStr;
	}

	/**
	 * 获取字符串的长度
	 *
	 * @param strParameter
	 *            字符串的长度
	 * @return
	 */
	public static int getStrByLength(String strParameter) {
		int temp_int = 0;
		if (strParameter != null && !"".equals(strParameter)) {
			// In GBK an ASCII character is one non-negative byte and a Chinese character is two
			// bytes whose first is negative; the loop counts 2 and skips the second byte, so "a中"
			// gives 3.
			byte b[] = strParameter.getBytes(Charset.forName("GBK"));
			for (int i = 0; i < b.length; i++) {
				if (b[i] >= 0) {
					temp_int++;
				} else {
					temp_int = temp_int + 2;
					i++;
				}
			}
		} else {
			temp_int = 0;
		}
		return temp_int;
	}

	/**
	 * 将带有毫秒的javatime转换成unixtime
	 *
	 * @param javaTime
	 * @return
	 */
	public static String toUnixTime(String javaTime) {

		if (!ObjTool.isNotNull(javaTime) || javaTime.length() <= 10) {
			return javaTime;
		}
		// Keeps the first ten characters, turning a 13-digit millisecond value such as
		// "1500000000123" into seconds, "1500000000", by truncation; shorter or rejected strings
		// are returned unchanged.
		javaTime = javaTime.substring(0, 10);

		return javaTime;
	}

}
