/*
 * Two-way message bridge between a WebView page and the app. The constructor turns on JavaScript
 * and exposes this object as WVJBInterface. After each page load, onPageFinished injects the
 * bridge script from a raw resource. Incoming JSON is parsed on the UI thread and routed to the
 * handler named by handlerName, or else to the default handler. Replies and calls made by the app
 * are serialized and delivered through javascript: URLs.
 */
package com.jalrirex.czg.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrirex.czg.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * 页面与app的消息桥(仿 WebViewJavascriptBridge)
 * 页面 -> app: {handlerName, data, callbackId}, 经 WVJBInterface.handleMessageFromJs(json) 送达;
 * app -> 页面: 回复 {responseId, responseData}, 调用 {handlerName, data},
 * 经 javascript:WebViewJavascriptBridge._handleMessageFromJava(json) 送达.
 */
@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
public class WVJBWebViewClient extends WebViewClient {

    private static final String TAG = "WVJB";

    protected Activity context;
    protected WebView webView;
    private WVJBHandler messageHandler;
    // Named handlers; registering a name again replaces the earlier handler.
    private Map<String, WVJBHandler> messageHandlers = new HashMap<String, WVJBHandler>();
    private boolean logging = false;

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public WVJBWebViewClient(Activity context, WebView webView, WVJBHandler messageHandler) {
        this.context = context;
        this.webView = webView;
        this.messageHandler = messageHandler;
        // JavaScript must be on for the injected script and the javascript: URLs to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "WVJBInterface");
    }

    public void enableLogging() {
        logging = true;
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    /** 调用页面注册的handler */
    public void callHandler(String handlerName, Object data) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            // With null data, org.json's put removes the key, so the page receives no data field.
            message.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchMessage(message);
    }

    /** 页面发来的消息(WebView在其JavaBridge线程调用), 在UI线程交给对应handler */
    @JavascriptInterface
    public void handleMessageFromJs(final String messageJson) {
        // context must be a live Activity, since both parsing and dispatch are posted through it.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (logging) Log.i(TAG, "RCVD: " + messageJson);
                try {
                    JSONObject message = new JSONObject(messageJson);
                    // Without a callbackId this is null, and the reply callback below then sends
                    // nothing.
                    final String callbackId = message.optString("callbackId", null);
                    WVJBResponseCallback callback = new WVJBResponseCallback() {
                        @Override
                        public void callback(Object data) {
                            if (callbackId == null) return;
                            JSONObject response = new JSONObject();
                            try {
                                response.put("responseId", callbackId);
                                response.put("responseData", data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            dispatchMessage(response);
                        }
                    };
                    WVJBHandler handler = messageHandlers.get(message.optString("handlerName"));
                    // An unknown or absent name falls back to the handler given to the
                    // constructor.
                    if (handler == null) handler = messageHandler;
                    // A data field that is absent or JSON null reaches the handler as Java null.
                    handler.request(message.isNull("data") ? null : message.opt("data"), callback);
                } catch (JSONException e) {
                    // Malformed JSON is logged and dropped, and the page gets no reply.
                    Log.e(TAG, "bad message: " + messageJson, e);
                }
            }
        });
    }

    // Escapes % before building the javascript: URL, e.g. 50% in the data becomes 50%25, which the
    // WebView decodes back to 50%.
    private void dispatchMessage(JSONObject message) {
        if (logging) Log.i(TAG, "SEND: " + message);
        // javascript: 地址会被url解码, 故转义 %
        final String js = "javascript:WebViewJavascriptBridge._handleMessageFromJava("
                + message.toString().replace("%", "%25") + ");";
        // Posted to the UI thread because WebView calls belong there, and reply callbacks may run
        // on any thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(js);
            }
        });
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Reads the whole resource as one token, because the \A delimiter matches only at the
        // start of input; an empty resource makes next() throw.
        Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.webviewjavascriptbridge), "UTF-8");
        // Injected after every finished page load, since each navigation starts a fresh JavaScript
        // context.
        view.loadUrl("javascript:" + scanner.useDelimiter("\\A").next());
        scanner.close();
        super.onPageFinished(view, url);
    }
}
