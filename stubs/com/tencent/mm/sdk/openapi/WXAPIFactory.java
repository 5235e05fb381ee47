/* Stand-in for the WeChat open SDK (com.tencent.mm.sdk, a billing service not served by any registry). No payment is
 * ever made: sendReq answers as WeChat would when the user does not pay, by starting the app's
 * <package>.wxapi.WXPayEntryActivity with a PayResp in its extras (errCode -2 "not paid", type 5, the request's
 * transaction). handleIntent reads the PayResp from the extras of the intent it is given (command type 5), so only a
 * test's own intent can say paid (errCode 0). registerApp records the app id in registeredAppId. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
	/** 最近一次注册到"微信"的 app id */
	public static volatile String registeredAppId;

	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				registeredAppId = id;
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				PayResp resp = new PayResp();
				resp.errCode = -2;
				resp.errStr = "not paid";
				resp.transaction = req.transaction;
				Bundle extras = new Bundle();
				resp.toBundle(extras);
				context.startActivity(new Intent()
						.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.putExtras(extras));
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				Bundle extras = intent.getExtras();
				if (extras == null || extras.getInt("_wxapi_command_type") != 5) {
					return false;
				}
				PayResp resp = new PayResp();
				resp.fromBundle(extras);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
