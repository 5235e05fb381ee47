/*
 * Shows the outcome of a WeChat payment and, after a success, asks the server to confirm the
 * order. onCreate and onNewIntent both pass the launching intent to the SDK handle, which calls
 * back into onReq or onResp on this activity. onResp acts only on responses of type 5 and writes a
 * status into the result text; only errCode 0 goes on to doCheckResult. That method posts the
 * order id kept in ServerConfig, with the shared base parameters, to the check_order endpoint. The
 * server's verdict then goes into the right-hand title text.
 */
package com.jalrirex.czg.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.jalrirex.czg.R;
import com.jalrirex.czg.base.BaseActivity;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.model.template.SingleResult;
import com.evnoto.util.LogUtils;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.zhy.http.okhttp.request.OkHttpRequest;

import java.util.HashMap;

/**
 * <pre>
 * 自定义的支付结果展示页面
 */

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * Created once in onCreate and reused by onNewIntent; it parses each intent and calls back
     * onReq or onResp on this activity.
     */
    private IWXAPI 	api;
    private TextView mTvResult;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		initTitle();
		titleTv.setText("支付结果");
		
		// Looked up before handleIntent runs, so onResp finds the view already set when it writes
		// the result.
		mTvResult = (TextView) findViewById(R.id.tv_pay_result);

    	api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
    	
        api.handleIntent(getIntent(), this);
	    
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps later getIntent() calls in step with this newest
		// payment result rather than the first launch intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG, "onPayFinish, errCode = " + resp.errCode+","+resp.errStr+","+resp.transaction);
		
		// 5: 微信支付的回调
    	if (resp.getType() == 5) {
    		// errCode 0 labels success and starts the server check, -1 labels failure, and -2
    		// labels not paid; any other code leaves the text as it was.
    		if (resp.errCode == 0) {
    			mTvResult.setText(getString(R.string.pay_result_callback_msg, "支付成功"));
    			doCheckResult();
    		} else if (resp.errCode == -1) {
    			mTvResult.setText(getString(R.string.pay_result_callback_msg, "支付失败"));
    		} else if (resp.errCode == -2) {
    			mTvResult.setText(getString(R.string.pay_result_callback_msg, "未支付"));
    		}
		}
	}
	
	/**
	* 方法描述：   验证订单信息
	 */
	private void doCheckResult(){
		LogUtils.e("orderid=="+ServerConfig.order_id);
		// With no stored order id, nothing is sent and no progress dialog appears, so the title
		// keeps its current text.
		if(ServerConfig.order_id!=null){
			showProgreessDialog();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("orderid", ServerConfig.order_id);
			// Base parameters are added after the order id, so a base key also named orderid would
			// replace it in the request.
			params.putAll(ServerConfig.getBaseParams());
			String paramsStr= ServerConfig.wrapperJson(params);
			String url = ServerConfig.BASE_IP + "/pay/api/check_order.php";
			LogUtils.e("url=="+url);
			new OkHttpRequest.Builder().url(url)
		    .content(paramsStr)
		    .headers(ServerConfig.getBaseHeaderParams())
		    .post(new ResultCallback<SingleResult<String>>(){

				@Override
				public void onError(Request request, Exception exception) {
					// The dialog is dismissed on both the error and response paths so it cannot
					// stay on screen; errors are only logged and the title is left unchanged.
					dismissProgressDialog();
					LogUtils.e("response_error=="+request.toString());
				}

				@Override
				public void onResponse(SingleResult<String> reponse) {
					dismissProgressDialog();
					LogUtils.e("response=="+reponse);
					// A null body or any nonzero code counts as not confirmed; the label then
					// shows the server message, or nothing after the colon when the body is null.
					if(reponse!=null&&reponse.getCode()==0){
						titleRightTv.setText("支付结果：支付成功");
					}else{
						titleRightTv.setText("支付结果："+(reponse!=null?reponse.getMessage():""));
					}
				}
		    	
		    });
		}
		
	}

	
}
