/*
 * Builds one-click share dialogs from the ShareSDK OnekeyShare class for several kinds of content,
 * and after showing each dialog it records a "content_share" action log through MATool. Each
 * public method sets a title and a text body, and most of them also set an image and a link,
 * before calling show. Where an image is set and the caller's URL is rejected by
 * ObjTool.isNotNull, the fixed default icon is used instead. Every method reuses one static
 * ContentShare: its info is overwritten and then serialized with JSONHelper, so each log entry
 * carries only the latest value. showWap first runs the title and description through
 * unicodeToUtf8 and cuts authorisation parameters off the link with getShearUrl.
 */
package com.jalrirex.czg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.jalrirex.czg.R;
import com.jalrirex.protollib.model.ContentShare;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.MATool;
import com.jalrirex.protollib.util.ObjTool;

public class ShareWebUtil {

	/**
	 * Bracketed prefix at the start of most share texts, and the title for the prize and exchange
	 * shares.
	 */
	private static String name = "橙掌柜";
	/**
	 * Base link for goods shares; the goods id is appended directly with no separator, so it must
	 * end with a slash.
	 */
	private final static String goodsUrl = "http://share.example/share/award/info/";
	/**
	 * Fallback image for every method that sets an image when the caller's image URL is rejected.
	 */
	private final static String imgDefUrl = "http://static.example/statics/images/icon.png";
	
	/**
	 * Shared by all share methods, which set its info just before it is serialized, so the logged
	 * payload reflects only the latest call.
	 */
	private static ContentShare contentShare = new ContentShare();
	
	/**
	 * The text argument is used both as the body suffix and as the share link; use the overload
	 * with a separate url parameter when the two differ.
	 */
	public static void showShareBase(Context context, String text, String imgUrl,String videoTitle,String pageName){
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(videoTitle);
		oks.setText("【"+name+"】"+videoTitle+text);
		if(ObjTool.isNotNull(imgUrl)) oks.setImageUrl(imgUrl); else oks.setImageUrl(imgDefUrl);
		// The link is the raw text, so the body already contains the link after the title.
		oks.setUrl(text);
		oks.show(context);
		
		// The video title, not the link, is what goes into the action log.
		contentShare.setInfo(videoTitle);
		MATool.getInstance().sendActionLog(context, pageName, "content_share", JSONHelper.toJSON(contentShare));
	}
	
	/**
	 * Shares a fixed promotional sentence wrapped around the shake result; no image or link is
	 * attached.
	 */
	public static void showShareShake(Context context, String text,String act,String cat,String pageName){
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(name);
		oks.setText(getShakeResultStr(text));
		oks.show(context);
		
		contentShare.setInfo(text);
		MATool.getInstance().sendActionLog(context, pageName, "content_share", JSONHelper.toJSON(contentShare));
	}
	
	
	/**
	 * The label parameter is used as the page name of the action log.
	 */
	public static void showShareExchange(Context context, String text,String label){
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(name);
		oks.setText(getExchangetStr(text));
		oks.show(context);
		
		contentShare.setInfo(text);
		MATool.getInstance().sendActionLog(context, label, "content_share", JSONHelper.toJSON(contentShare));
	}

	/**
	 * Both the body text and the link end with goodsUrl + goodsId, so for id "12" the link is
	 * goodsUrl followed by "12".
	 */
	public static void showShareGoods(Context context, String goodName,String label,String imgUrl,String goodsId){
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(goodName);
		oks.setText("【"+name+"】"+goodName+goodsUrl+goodsId);
		if(ObjTool.isNotNull(imgUrl)) oks.setImageUrl(imgUrl); else oks.setImageUrl(imgDefUrl);
		oks.setUrl(goodsUrl+goodsId );
		oks.show(context);
		
		contentShare.setInfo(goodName);
		MATool.getInstance().sendActionLog(context, label, "content_share", JSONHelper.toJSON(contentShare));
	}
	
	/**
	 * The title and description may carry backslash-u escapes, which are decoded before use; the
	 * page name in the log is fixed rather than supplied by the caller.
	 */
	public static void showWap(Context context, String title, String content,String desc,String imgUrl,String url){
		// url must be non-null, because getShearUrl calls contains on it.
		String shearUrl = getShearUrl(url);
		OnekeyShare oks = new OnekeyShare();
		// A null title becomes "", which makes the title fall back to the app_name resource.
		String Chstr1 = unicodeToUtf8(title);//转换后的汉字
		String Chstr2 = unicodeToUtf8(desc);
		Log.e("showwap==", "title="+Chstr1+",desc="+Chstr2);
		if(ObjTool.isNotNull(Chstr1))oks.setTitle(Chstr1);else oks.setTitle(context.getResources().getString(R.string.app_name));
		// The body has the form prefix + title + space + description + link, with the link added
		// directly after the description.
		oks.setText("【"+name+"】"+Chstr1+" "+Chstr2+shearUrl);
		if(ObjTool.isNotNull(imgUrl)) oks.setImageUrl(imgUrl); else oks.setImageUrl(imgDefUrl);
		oks.setUrl(shearUrl);
		oks.show(context);

		// Logs the constant app name rather than the shared title.
		contentShare.setInfo(name);
		MATool.getInstance().sendActionLog(context, "详情_分享", "content_share", JSONHelper.toJSON(contentShare));
	}
	
	// 去掉链接中的授权参数
	private static String getShearUrl(String downLoadUrl){
		// Only the first matching marker is cut, and "?authcode=" is tested first. For example,
		// "a/b?authcode=x&k=1" becomes "a/b", and a link with neither marker is returned
		// unchanged.
		String url = downLoadUrl;
		if(url.contains("?authcode=")){
			int index = url.indexOf("?authcode=");
			url = url.substring(0, index);
		}else if(url.contains("?auth=")){
			int index = url.indexOf("?auth=");
			url = url.substring(0, index);
		}
		return url;
	}
	
	/**
	 * Same fixed-text, no-link pattern as showShareShake, using the weekly prize wording.
	 */
	public static void showShareWeekPrize(Context context, String text,String label){
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(name);
		oks.setText(getWeekPrizeStr(text));
		oks.show(context);
		
		contentShare.setInfo(text);
		MATool.getInstance().sendActionLog(context, label, "content_share", JSONHelper.toJSON(contentShare));
	}
	
	
	
	/**
	 * Wraps the result between fixed leading and trailing sentences; the final empty append adds
	 * nothing.
	 */
	private static String getShakeResultStr(String resultStr){
		StringBuffer sb = new StringBuffer();
		sb.append("【百万大橙子 疯抢乐不停】我玩示例传媒-摇橙乐轻松获得了");
		sb.append(resultStr);
		sb.append("，赶快来下载【看度】一起摇起来！");
		sb.append("");
		return sb.toString();
	}
	
	private static String getExchangetStr(String resultStr){
		StringBuffer sb = new StringBuffer();
		sb.append("【百万大橙子 疯抢乐不停】我玩示例传媒-摇橙乐获取的橙子兑换了");
		sb.append(resultStr);
		sb.append("，亲们一起下载【橙掌柜】一起摇啊！");
		sb.append("");
		return sb.toString();
	}
	
	
	
	private static String getGoodsStr(String resultStr){
		StringBuffer sb = new StringBuffer();
		sb.append("【百万大橙子 疯抢乐不停】拼人品，也可以得奖品！我在示例传媒官方手机客户端看度上看到个好喜欢的小");
		sb.append(resultStr);
		sb.append("，玩“摇橙乐”还能免费得，快来一起玩！");
		sb.append("");
		return sb.toString();
	}
	
	
	private static String getWeekPrizeStr(String resultStr){
		StringBuffer sb = new StringBuffer();
		sb.append("【百万大橙子 疯抢乐不停】示例传媒手机客户端【看度】本周排行榜的奖品好给力啊,");
		sb.append(resultStr);
		sb.append("，大家一起来玩吧！！");
		sb.append("");
		return sb.toString();
	}
	
	/**
	 * Same as the five-argument overload, except that the link comes from url and is not taken
	 * from the text.
	 */
	public static void showShareBase(Context context, String text, String url, String imgUrl,String videoTitle,String pageName) {
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(videoTitle);
		oks.setText("【"+name+"】"+videoTitle+text);
		if(ObjTool.isNotNull(imgUrl)) oks.setImageUrl(imgUrl); else oks.setImageUrl(imgDefUrl);
		oks.setUrl(url);
		oks.show(context);
		
		contentShare.setInfo(videoTitle);
		MATool.getInstance().sendActionLog(context, pageName, "content_share", JSONHelper.toJSON(contentShare));
	}

	/**
	 * 演示示例，快速集成方法
	 * @param context 上下文，应用信息中需要用到
	 * @param platformToShare 指定直接分享平台名称，一旦设置了平台名称，cli客户端将不被显示
	 * @param showContentEdit 是否弹出内容编辑页面
	 */
	public static void showShare(Context context, String platformToShare, boolean showContentEdit) {
		OnekeyShare oks = new OnekeyShare();
		// Silent mode is the inverse of showContentEdit, so passing false shares without the edit
		// page.
		oks.setSilent(!showContentEdit);
		// With a null platform the normal platform list is shown; otherwise the share goes
		// straight to that platform.
		if(platformToShare != null) {
			oks.setPlatform(platformToShare);
		}

		oks.setTheme(OnekeyShareTheme.CLASSIC);
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		oks.setTitle("ShareSDK--Title");		// 标题，诸如Email等不能多行文本的平台使用
		oks.setTitleUrl("http://mob.com");		// QQ使用
		oks.setText("ShareSDK--文本");			// 文本，QQ空间平台不能为空
		oks.setImageUrl("http://static.example/statics/images/icon.png");
		oks.setUrl("http://www.mob.com");
		oks.setComment("分享");
		oks.setSite("ShareSDK");
		oks.setSiteUrl("http://mob.com");
		oks.setVenueName("ShareSDK");
		oks.setVenueDescription("This is a beautiful place!");

		oks.setShareFromQQAuthSupport(false);

		//非默认的分享菜单项
		Bitmap enableLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
		Bitmap disableLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
		
		String label = "ShareSDK";
		View.OnClickListener listener = new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
			 }
		};
		// Adds an extra menu entry with the given logos and label next to the standard platforms.
		oks.setCustomerLogo(enableLogo, disableLogo, label, listener);
		// 启动分享
		oks.show(context);
	}
	
	
	
	
	   /** 
     * 将unicode的String转成String的！ 
     * @param theString unicode的String 
     * @return utf8的String 
     */ 
    public static String unicodeToUtf8(String theString) { 
        // Null returns an empty string, so callers never receive null.
        if (theString == null) {
            return "";
        }
        char aChar; 
        int len = theString.length(); 
        StringBuffer outBuffer = new StringBuffer(len); 
        // x is advanced inside the loop body because an escape consumes two or six characters
        // instead of one.
        for (int x = 0; x < len;) { 
            aChar = theString.charAt(x++); 
            // A trailing lone backslash fails x < len and is copied unchanged by the outer else.
            if (aChar == '\\' && x < len) { 
                aChar = theString.charAt(x++); 
                // Needs four characters after the 'u'. When fewer remain, the else branch appends
                // the 'u' itself and the backslash is dropped.
                if (aChar == 'u' && x + 4 <= len) { 
                    int value = 0; 
                    for (int i = 0; i < 4; i++) { 
                        aChar = theString.charAt(x++); 
                        switch (aChar) { 
                            case '0': 
                            case '1': 
                            case '2': 
                            case '3': 
                            case '4': 
                            case '5': 
                            case '6': 
                            case '7': 
                            case '8': 
                            case '9': 
                                value = (value << 4) + aChar - '0'; 
                                break; 
                            case 'a': 
                            case 'b': 
                            case 'c': 
                            case 'd': 
                            case 'e': 
                            case 'f': 
                                // Lowercase and uppercase hex digits give the same value, because
                                // 10 is added to the offset from 'a' or 'A'.
                                value = (value << 4) + 10 + aChar - 'a'; 
                                break; 
                            case 'A': 
                            case 'B': 
                            case 'C': 
                            case 'D': 
                            case 'E': 
                            case 'F': 
                                value = (value << 4) + 10 + aChar - 'A'; 
                                break; 
                            default: 
                                // Any non-hex character among the four digits aborts the whole
                                // conversion, with no partial result.
                                throw new IllegalArgumentException( 
                                        "非unicode字符串"); 
                        } 
                    } 
                    // Only four digits are read, so one escape produces exactly one UTF-16 char.
                    outBuffer.append((char) value); 
                } else { 
                    // Only t, r, n and f map to control characters. Any other escaped character,
                    // such as the x in "\x", is kept while its backslash is dropped.
                    if (aChar == 't') { 
                        aChar = '\t'; 
                    } else if (aChar == 'r') { 
                        aChar = '\r'; 
                    } else if (aChar == 'n') { 
                        aChar = '\n'; 
                    } else if (aChar == 'f') { 
                        aChar = '\f'; 
                    } 
                    outBuffer.append(aChar); 
                } 
            } else { 
                outBuffer.append(aChar); 
            } 
        } 
        return outBuffer.toString(); 
    } 

}
