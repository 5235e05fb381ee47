package com.jalrirex.czg.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.jalrirex.czg.base.BaseActivity;
import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.base.WVJBWebViewClient;
import com.jalrirex.czg.model.AuthData;
import com.jalrirex.czg.model.ShareBean;
import com.jalrirex.czg.model.UrlBean;
import com.jalrirex.czg.model.UserInfo;
import com.jalrirex.czg.utils.FastJsonUtil;
import com.jalrirex.czg.utils.ShareWebUtil;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.LogUtils;
import com.jalrirex.protollib.util.ObjTool;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonClient extends WVJBWebViewClient {

    /**
     * Reply callback saved by the "login" handler and answered by the "broadcast" handler after
     * login_success; it is replaced on each login call and never cleared here.
     */
    private WVJBResponseCallback loginCallBack;
	
	public CommonClient(final WebView webView, final BaseActivity context) {
		// Messages that reach the default handler get the same fixed text reply whatever their
		// data.
		super(context, webView, new WVJBHandler() {
			@Override
			public void request(Object data, WVJBResponseCallback callback) {
				callback.callback("Response for message from ObjC!");
			}
		});

		// Database and DOM storage are turned on so pages in this WebView can use the browser's
		// own storage alongside the native store/retrieve handlers.
		WebSettings webSettings = webView.getSettings();
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		/**
		 * 支持JS
		 */
		webView.getSettings().setJavaScriptEnabled(true);
		enableLogging();
		
		// Opens the login page in a new CommonWebAct and keeps the caller's callback instead of
		// answering it, so the reply arrives later through the "broadcast" handler.
		registerHandler("login", new WVJBHandler() {

            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                LogUtils.e("==login==");
                
                Intent intentLogin = new Intent(context, CommonWebAct.class);
                intentLogin.putExtra("type", 1);
                intentLogin.putExtra("url", ServerConfig.LOGIN);
                context.startActivity(intentLogin);
                loginCallBack = callback;
            }
		});
		
		// Expects data as a JSONObject with "type" and, for login_success, "data"; a missing
		// "type" throws JSONException, which is caught and leaves loginBean null so no reply is
		// sent.
		registerHandler("broadcast", new WVJBHandler() {

            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                LogUtils.e("broadcast==");
                JSONObject jsonObject = (JSONObject) data;
                AuthData loginBean = null;
                if(jsonObject != null){
                    try {
                        String type = jsonObject.getString("type");
                        if("login_success".equals(type)){
                            // The token becomes the saved opAuth and the user becomes the
                            // nickname, so ServerConfig holds the session for native code.
                            loginBean = FastJsonUtil.parseObject(jsonObject.getString("data"), AuthData.class);
                            //保存数据
                            UserInfo userInfo = new UserInfo();
                            userInfo.setOpAuth(loginBean.getToken());
                            userInfo.setNickname(loginBean.getUser());
                            ServerConfig.saveUserBean(userInfo);
                            
                            Intent intent = new Intent();
                            intent.setAction("login_success");
                            intent.putExtra("data", loginBean);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else if("logout_success".equals(type)){
                            Intent intent = new Intent();
                            intent.setAction("logout_success");
                            // On logout loginBean is still null here, so the broadcast carries a
                            // null extra and the block below sends no reply to either callback.
                            intent.putExtra("data", loginBean);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The same JSON of the AuthData answers both the broadcasting page and any page
                // still waiting from the "login" handler.
                if(loginBean != null){
                    String loginInfo = JSONHelper.toJSON(loginBean);
                    LogUtils.e("loginBean==" + loginBean.getUser());
                    callback.callback(loginInfo);
                    if(loginCallBack != null){
                        loginCallBack.callback(loginInfo);
                    }
                }
            }
		});
		
		// Reads "url" from the JSONObject and opens it in a new CommonWebAct with type 1; the
		// current screen stays open and no reply is sent.
		registerHandler("openScheme", new WVJBHandler() {

            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                JSONObject jsonObject = (JSONObject) data;
                LogUtils.e("jsonString===" + jsonObject);
                if(ObjTool.isNotNull(jsonObject)){
                    try {
                        String url = jsonObject.getString("url");
                        Intent intentLogin = new Intent(context, CommonWebAct.class);
                        intentLogin.putExtra("type", 1);
                        intentLogin.putExtra("url", url);
                        context.startActivity(intentLogin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
		
		// Unlike openScheme, data here is a JSON string, parsed with FastJsonUtil into a UrlBean,
		// and the current activity is finished after the new one starts so the new page replaces
		// it.
		registerHandler("jumpToScheme", new WVJBHandler() {

            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                if(ObjTool.isNotNull(data)){
                    String urlString = (String) data;
                    UrlBean urlBean = FastJsonUtil.getObject(urlString, UrlBean.class); 
                    LogUtils.e("jumpToScheme====" + urlBean);
                    if(urlBean != null){
                        Intent intentLogin = new Intent(context, CommonWebAct.class);
                        intentLogin.putExtra("type", 1);
                        intentLogin.putExtra("url", urlBean.getUrl());
                        context.startActivity(intentLogin);
                        context.finish();
                    }
                }
            }
        });
		
		// Replies only when a location is cached in CustomApplication; otherwise the callback is
		// never called. The JSON is built by concatenation, e.g. latitude 31.2 and longitude 121.5
		// give {"lat":31.2,"lon":121.5}.
		registerHandler("getLocation", new WVJBHandler() {

            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                if(CustomApplication.bdLocation != null){
                    callback.callback("{\"lat\":" + CustomApplication.bdLocation.getLatitude() + ",\"lon\":" + CustomApplication.bdLocation.getLongitude() + "}");
                }
            }
        });
		
		// Shows the right title button and makes it open the share sheet; each call replaces the
		// earlier click listener.
		registerHandler("setRRButton", new WVJBHandler() {

            @Override
            public void request(final Object data, WVJBResponseCallback callback) {
                if(context != null){
                    // View changes are posted to the UI thread because bridge handlers may run on
                    // another thread.
                    context.runOnUiThread(new Runnable() {
                        
                        @Override
                        public void run() {
                            context.titleRightTv.setVisibility(View.VISIBLE);
                            context.titleRightTv.setOnClickListener(new View.OnClickListener() {
                                
                                @Override
                                public void onClick(View v) {
                                    try {
                                        LogUtils.e("setRRButton===" + data);
                                        JSONObject jsonObject = (JSONObject) data;
                                        // The data's string form is parsed into a ShareBean at
                                        // click time, so the share uses the data passed with the
                                        // most recent call.
                                        ShareBean shareBean = JSON.parseObject("" + data, ShareBean.class);
                                        if(shareBean != null){
                                            ShareWebUtil.showWap(context, shareBean.getTitle(), shareBean.getContent(), shareBean.getDesc(), shareBean.getImage(), shareBean.getUrl());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
		
		registerHandler("setTitle", new WVJBHandler() {

            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                // A missing "title" throws JSONException, which is caught, and the title bar is
                // left as it was.
                if(context != null){
                    final JSONObject jsonObject = (JSONObject) data;
                    try {
                        final String title = jsonObject.getString("title");
                        LogUtils.e("title==" + title);
                        context.runOnUiThread(new Runnable() {
                            
                            @Override
                            public void run() {
                                context.titleTv.setVisibility(View.VISIBLE);
                                context.titleTv.setText("" + title);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
		
		// The dialog stays up until a dismissLoading call or the next onPageFinished.
		registerHandler("loading", new WVJBHandler() {

            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                LogUtils.e("loading===" + data);
                if(context != null){
                    context.showProgreessDialog();
                }
            }
		});
		
		registerHandler("dismissLoading", new WVJBHandler() {
            
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                Log.e("", "dismissLoading===" + data);
                if(context != null){
                    context.dismissProgressDialog();
                }
            }
        });
		
		// Ends the host activity; the data is only logged.
		registerHandler("closeWindow", new WVJBHandler() {
            
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                LogUtils.e("closeWindow===" + data);
                if(context != null){
                    context.finish();
                }
            }
        });
		// Like setRRButton, but fields are read one by one from the JSONObject at click time; if
		// any of the five keys is missing getString throws, the exception is caught and no share
		// sheet appears.
		registerHandler("share", new WVJBHandler() {

            @Override
            public void request(final Object data, WVJBResponseCallback callback) {
                if(context != null){
                    context.runOnUiThread(new Runnable() {
                        
                        @Override
                        public void run() {
                            context.titleRightTv.setVisibility(View.VISIBLE);
                            context.titleRightTv.setOnClickListener(new View.OnClickListener() {
                                
                                @Override
                                public void onClick(View v) {
                                    try {
                                        JSONObject jsonObject = (JSONObject) data;
                                        String desc = jsonObject.getString("desc");
                                        String content = jsonObject.getString("content");
                                        String image = jsonObject.getString("image");
                                        String url = jsonObject.getString("url");
                                        String title = jsonObject.getString("title");
                                        ShareWebUtil.showWap(context, title, content, desc, image, url);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
		/**
		 * {
		 *     “aaa” : “aaa”,
		 *     “bbb” : “bbb”
		 * }
		 */
		registerHandler("store", new WVJBHandler() {
            
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                JSONObject jsonObject = (JSONObject) data;
                if(jsonObject != null){
                    // Each key is written and committed on its own, so keys before a failing one
                    // are already saved. Values are stored as strings, e.g. {"n":5} saves "5"
                    // under "n".
                    SharedPreferences mPreference = context.getPreferences(8);
                    Iterator<String> keyIter = jsonObject.keys();
                    while (keyIter.hasNext()) {
                        String key = keyIter.next();
                        try {
                            Object value = jsonObject.get(key);
                            SharedPreferences.Editor editor = mPreference.edit();
                            editor.putString(key, "" + value);
                            editor.commit();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
		/**
		 * {
		 *      “key” : “aaa"
		 * }
		 */
		registerHandler("retrieve", new WVJBHandler() {
            
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                JSONObject jsonObject = (JSONObject) data;
                if(jsonObject != null){
                    try {
                        // The reply echoes the requested key with its stored string, e.g.
                        // {"key":"aaa"} answers {"aaa":"..."}, with an empty string when nothing
                        // is saved under that key.
                        String key = jsonObject.getString("key");
                        SharedPreferences mPreference = context.getPreferences(8);
                        String vauleStr = mPreference.getString(key, "");
                        JSONObject object = new JSONObject();
                        object.put(key, vauleStr);
                        LogUtils.e("object1==" + object);
                        callback.callback(object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Logged whether or not a reply was sent; a data object without "key" is caught
                // above and gets no reply.
                LogUtils.e("retrieve===" + data);
            }
        });
	}
	
	   /**
	    * Every page load shows the host BaseActivity's progress dialog, paired with the dismissal
	    * in onPageFinished; the inherited context is cast, so it must be a BaseActivity.
	    */
	   @Override
	    public void onPageStarted(WebView view, String url, Bitmap favicon) {
	        super.onPageStarted(view, url, favicon);
	        ((BaseActivity)context).showProgreessDialog("");
	    }
	   
	   @Override
	    public void onPageFinished(WebView view, String url) {
	        super.onPageFinished(view, url);
	        ((BaseActivity)context).dismissProgressDialog();
	    }
	   
	   @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        LogUtils.e("override__url===" + url);
	        boolean result = true;
	        if(url.startsWith("czg://index")){ //首页
	            Intent intent = new Intent();
	            intent.setAction("main_change");
	            intent.putExtra("action", "main");
	            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	        } else if(url.startsWith("czg://category")){ //分类
	            Intent intent = new Intent();
	            intent.setAction("main_change");
	            intent.putExtra("action", "category");
	            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	        } else if(url.startsWith("czg://shake")){    //摇一摇
	            Intent intent = new Intent();
	            intent.setAction("main_change");
	            intent.putExtra("action", "shake");
	            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	        } else if(url.startsWith("czg://cart")){ //购物车
	            Intent intent = new Intent();
                intent.setAction("main_change");
                intent.putExtra("action", "cart");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	        } else if(url.startsWith("czg://user/center")){ //我的
                Intent intent = new Intent();
                intent.setAction("main_change");
                intent.putExtra("action", "me");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	        } else if(url.startsWith("czg://window")){    //具体的webview地址
	            String urlStr = "";
	            try {
                    String decodeUrl = URLDecoder.decode(url, "UTF-8");
                    urlStr = decodeUrl.substring("czg://window?url=".length());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                LogUtils.e("urlStr==" + urlStr);
                // No "type" extra is set here, unlike the search and bridge-opened pages, which
                // pass type 1.
                Intent intentLogin = new Intent(context, CommonWebAct.class);
                intentLogin.putExtra("url", urlStr);
                context.startActivity(intentLogin);
	        } else if(url.startsWith("czg://search")){   //搜索页面
	            Intent intentLogin = new Intent(context, CommonWebAct.class);
                intentLogin.putExtra("url", ServerConfig.url_search);
                intentLogin.putExtra("type", 1);
                context.startActivity(intentLogin);
	        } else if(url.startsWith("tel:")){  //拨打电话
	            // Every "tel:" in the URL is removed and one prefix is added back, so tel:123
	            // dials 123. ACTION_DIAL only opens the dialer with the number filled in.
	            String tel = url.replace("tel:", "");
	            Intent intent = new Intent();
	            intent.setAction(Intent.ACTION_DIAL);
	            intent.setData(Uri.parse("tel:" + tel));
	            context.startActivity(intent);
	        } else {
	            result = super.shouldOverrideUrlLoading(view, url);
	        }
	        return result;
	    }
}
