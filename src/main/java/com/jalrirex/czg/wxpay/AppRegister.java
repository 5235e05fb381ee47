/*
 * Registers this app's WeChat id with the SDK each time the receiver gets a broadcast, ahead of
 * later payment calls.
 */
package com.jalrirex.czg.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信  注册APP到微信服务器，供支付使用
 *
 */
public class AppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
		// 将该app注册到微信
		msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
	}
}
