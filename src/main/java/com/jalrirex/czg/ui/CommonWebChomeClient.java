/*
 * Replaces page alert and confirm with native dialogs. Both use one non-cancelable builder whose
 * OK button confirms the JsResult, and confirm adds a Cancel button that cancels it.
 */
package com.jalrirex.czg.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 页面js的alert、confirm弹框
 */
public class CommonWebChomeClient extends WebChromeClient {

    private Activity context;

    public CommonWebChomeClient(Activity context) {
        this.context = context;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        dialog(message, result).show();
        // Returning true tells the WebView the dialog is handled here, so the page waits until the
        // JsResult is settled.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        dialog(message, result)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                })
                .show();
        return true;
    }

    /** 带"确定"的弹框 */
    private AlertDialog.Builder dialog(String message, final JsResult result) {
        // Not cancelable, so the back key or an outside tap cannot close it without settling the
        // JsResult, which would leave the page's script waiting.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
    }
}
