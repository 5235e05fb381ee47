/*
 * Hosts a web page from ServerConfig.CATEGORY inside a pull-to-refresh container whose pulling is
 * disabled. onCreate sets up the container, then the title, then takes the WebView from the
 * container and enables JavaScript, a bridging client and a chrome client for JS dialogs. It then
 * registers a connectivity listener that toggles the error layout and finally loads the URL.
 * onResume resumes the WebView and onDestroy destroys it and clears the field.
 */
package com.jalrirex.czg.ui.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.jalrirex.czg.R;
import com.jalrirex.czg.base.BaseActivity;
import com.jalrirex.czg.base.NetReciveCallbak;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.base.WVJBWebViewClient;
import com.jalrirex.czg.ui.CommonClient;
import com.jalrirex.czg.ui.CommonWebChomeClient;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.evnoto.util.ObjTool;

/**
 * webview基础页面
 */
@SuppressLint("SetJavaScriptEnabled") public class CategoryAct extends BaseActivity{

    private WebView webView;
    private PullToRefreshWebView mRefreshView;
    /**
     * Protected, so a subclass can supply a different page before onCreate loads it.
     */
    protected String url = ServerConfig.CATEGORY;
    private int type = 0;
    private Context mContext;

    private WVJBWebViewClient webViewClient;//异步通讯

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_layout);
        mContext = this;


        //初始化顶部菜单
        initRefreshView();
        initTitle();

        // Relies on initRefreshView having run, since the WebView comes from mRefreshView.
        webView = mRefreshView.getRefreshableView();
        webView.getSettings().setJavaScriptEnabled(true);
        titleLeftImg.setVisibility(View.GONE);

        //设置与JS交互的权限
        webViewClient = new CommonClient(webView,this);
        webViewClient.enableLogging();
        webView.setWebViewClient(webViewClient);
        //设置js弹框
        webView.setWebChromeClient(new CommonWebChomeClient(this));
        registNetReciver(new NetReciveCallbak() {
            @Override
            public void onNetChanged(int state) {
                // State 0 shows the error layout and 1 hides it; other values leave it unchanged.
                if (state == 0) {
                    //没有网络
                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                } else if (state == 1) {
                    //有网络
                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        webView.loadUrl(url);
    }

    //初始化RefreshWebView
    private void initRefreshView() {
        mRefreshView = (PullToRefreshWebView) findViewById(R.id.refresh_view);
        mRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        mRefreshView.setPullToRefreshOverScrollEnabled(false);
    }


    @Override protected void onDestroy() {
        super.onDestroy();

        // The field is set to null after destroy so the null check in onResume skips a destroyed
        // WebView.
        if (ObjTool.isNotNull(webView)) {
            webView.destroy();
            webView = null;
        }
    }


    /** 重新获取焦点 */
    @Override protected void onResume() {
        super.onResume();
        // WebView.onResume only exists from API 11, hence the version check.
        if (ObjTool.isNotNull(webView) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume();
        }
    }


}
