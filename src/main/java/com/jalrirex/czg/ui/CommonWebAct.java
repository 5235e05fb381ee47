/*
 * Shows a web page in a pull-to-refresh WebView, taking the URL from the launching intent, and
 * links the page's JavaScript to native code through WVJBWebViewClient handlers. "subscribe" keeps
 * a callback that fires on each resume. "uploadAvatar" and "applyRefund" open a camera-or-gallery
 * picker, crop the image to 180x180 and upload it, then answer the page with the uploaded URL.
 * "payment" turns a JSON payload into a WeChat SDK pay request. upImgCallback and upImgsCallback
 * are shared state: at most one is set at a time, and whichever is set decides which upload
 * endpoint onActivityResult uses. Local broadcasts reload or close the page, and network changes
 * show or hide the error layout.
 */
package com.jalrirex.czg.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.sharesdk.framework.ShareSDK;

import com.jalrirex.czg.R;
import com.jalrirex.czg.base.BaseActivity;
import com.jalrirex.czg.base.CommonData;
import com.jalrirex.czg.base.NetReciveCallbak;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.base.WVJBWebViewClient;
import com.jalrirex.czg.base.WVJBWebViewClient.WVJBHandler;
import com.jalrirex.czg.base.WVJBWebViewClient.WVJBResponseCallback;
import com.jalrirex.czg.model.AuthData;
import com.jalrirex.czg.model.PayReqNew;
import com.jalrirex.czg.model.PaymentBean;
import com.jalrirex.czg.model.UploadWebImgBean;
import com.jalrirex.czg.model.template.SingleResult;
import com.jalrirex.czg.utils.FastJsonUtil;
import com.jalrirex.czg.utils.UserUtil;
import com.jalrirex.czg.view.PopupWindowSelectPic;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.LogUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.evnoto.util.AppTool;
import com.evnoto.util.BitmapUtil;
import com.evnoto.util.FileTool;
import com.evnoto.util.ObjTool;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.JsonValidator;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.zhy.http.okhttp.request.OkHttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Enabling JavaScript in onCreate raises a lint warning, which this annotation silences.
 */
@SuppressLint("SetJavaScriptEnabled")
public class CommonWebAct extends BaseActivity{

	private Context mContext;
	private WebView webView;
	private WVJBWebViewClient webViewClient;
	private String url;
	private PullToRefreshWebView mRefreshView;
	private BroadcastReceiver myreceiver;
	/**
	 * Read from the intent extra "type"; it stays 0 when the extra is absent.
	 */
	private int type = 0;

	/**
	 * Created in onCreate and used by the "payment" handler to register the app and send the pay
	 * request.
	 */
	private IWXAPI api; 

	private static final String IMAGE_UNSPECIFIED = "image/*";
	/**
	 * Request codes for startActivityForResult, handled in onActivityResult: the camera (DO_PHOTO)
	 * and gallery (DO_CROP_IMG) results both go on to cropping, and OUT_RESULT brings back the
	 * cropped bitmap.
	 */
	private static final int DO_PHOTO = 1; //拍照上传
	private static final int DO_CROP_IMG = 2; //从相册选择上传
	private static final int OUT_RESULT = 3; //裁剪终结
	/**
	 * Each popup is paired with its own listener: choosePopWin with click and choosePopWin1 with
	 * click1.
	 */
	private PopupWindowSelectPic choosePopWin; //头像图片选择
	private PopupWindowSelectPic choosePopWin1; //退款图片选择
	/**
	 * Holds the bitmap from the most recent crop result.
	 */
	Bitmap photo = null;
	/**弹窗*/
	AlertDialog showImageDialog;
	Button localBtn,photoBtn;

	/**页面appear回调*/
	private WVJBResponseCallback appearCallback;
	/**更新头像*/
	public WVJBResponseCallback upImgCallback;
	/**上传多图*/
	public WVJBResponseCallback upImgsCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_layout);
		mContext = this;
		pageName = "二级页面";
		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
		initRefreshView();
		// Depends on initRefreshView having already looked up mRefreshView, so the two calls must
		// stay in this order.
		webView = mRefreshView.getRefreshableView();
		webView.getSettings().setJavaScriptEnabled(true);
		if(getIntent() != null){
			type = getIntent().getIntExtra("type",0);
			url = getIntent().getStringExtra("url");
		}

		// ServerConfig.order_id is static and is set only by the "payment" handler, so it is
		// cleared whenever this page is created.
		ServerConfig.order_id = "";
		
		// The handlers below are registered on this client, so it has to exist before any
		// registerHandler call.
		webViewClient = new CommonClient(webView, this);
		webViewClient.enableLogging();
		webView.setWebViewClient(webViewClient);
		initTitle();
		
		webView.setWebChromeClient(new CommonWebChomeClient(this));
		ShareSDK.initSDK(this);

		/**注册webview 方法回调*/
		webViewClient.registerHandler("subscribe", new WVJBHandler() {
			@Override
			public void request(Object data, WVJBResponseCallback jsCallback) {
				// Only the latest subscription is kept; onResume calls it with 0 each time the
				// activity returns to the foreground.
				appearCallback = jsCallback;
			}
		});

		/**注册webview 方法回调*/
		webViewClient.registerHandler("uploadAvatar", new WVJBHandler() {
			@Override
			public void request(Object data, WVJBResponseCallback jsCallback) {
				// Setting one callback and clearing the other makes onActivityResult send the
				// cropped image to the avatar endpoint, since it checks upImgCallback before
				// upImgsCallback.
				upImgCallback = jsCallback;
				upImgsCallback = null;
				/**弹出图片选择*/
				showPicPopwindow();
			}
		});
		
		/**注册webview 方法回调*/
		webViewClient.registerHandler("applyRefund", new WVJBHandler() {
			@Override
			public void request(Object data, WVJBResponseCallback jsCallback) {
				upImgsCallback = jsCallback;
				upImgCallback = null;
				/**弹出图片选择*/
				showPicsPopwindow();
			}
		});
		
		webViewClient.registerHandler("payment", new WVJBHandler() {
			
			@Override
			public void request(Object data, WVJBResponseCallback jsCallback) {
				
				// Concatenating with an empty string gives a String for any payload type and does
				// not throw on null.
				String objStr = data + "";
				LogUtils.e("data==" + objStr);
				if(JsonValidator.getInstance().validate(objStr)){
					PaymentBean bean = FastJsonUtil.getObject(objStr, PaymentBean.class);
					PayReqNew req = bean != null ? bean.getData() : null;
					boolean isSuccess;
					if(ObjTool.isNotNull(bean) && req != null){
						LogUtils.e("pay==" + req.appId
				    			   + ",partid=" + req.partnerId
				    			   + ",prepayid=" + req.prepayId
				    			   + ",packagevalue=" + req.packageValue
				    			   + ",noncestr=" + req.nonceStr
				    			   + ",timetamp=" + req.timeStamp
				    			   + ",sign=" + req.sign);
						
						
						// The order id is kept in the static ServerConfig.order_id and then
						// cleared from the request object before it is passed to sendReq.
						ServerConfig.order_id = bean.getData().orderId;
						bean.getData().orderId = null;
						api.registerApp("WX_APP_ID_PLACEHOLDER");
						isSuccess = api.sendReq(bean.getData());
						// The activity closes only when sendReq returns true; when it returns
						// false the page stays open with no message.
						if(isSuccess){
							onFinish();
						}
					}else{
						showToast("获取微信支付信息失败");
					}
				}else{
					showToast("获取微信支付信息失败");
				}
			}
		});
		
		// Receivers are registered before the page starts loading.
		registerMyReceiver();
		
		// When ObjTool.isNotNull rejects the url, a toast is shown and the activity closes without
		// loading anything.
		if(ObjTool.isNotNull(url)){
			webView.loadUrl(url);
		}else{
			showToast("无效跳转");
			finish();
		}
	}

	/**注册本地消息监听*/
	private void registerMyReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("login_success"); //登录成功
		intentFilter.addAction("main_change"); //主界面切换
		intentFilter.addAction("logout_success"); //注销登录
		myreceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				LogUtils.e("onReceive" + action);

				// login_success reloads the page and, when the broadcast carries AuthData, passes
				// it to the page's "login_success" handler as JSON. main_change closes this
				// activity, and logout_success only reloads.
				if("login_success".equals(action)){
					//登录成功回调
					webView.reload();
					AuthData data = (AuthData) intent.getSerializableExtra("data");
					if(data != null){
						webViewClient.callHandler("login_success",JSONHelper.toJSON(data));
					}
				}else if("main_change".equals(action)){
					finish();
				}else if("logout_success".equals(action)){
					webView.reload();
				}
			}
		};
		// Registered with LocalBroadcastManager, so only broadcasts from inside this app arrive
		// here; onDestroy unregisters it.
		LocalBroadcastManager.getInstance(this).registerReceiver(myreceiver, intentFilter);
		registNetReciver(new NetReciveCallbak() {

			@Override
			public void onNetChanged(int status) {
				// A status of 0 shows errorLayout and 1 hides it, while other values change
				// nothing; errorLayout can be null, hence the checks.
				if(status == 0){
					if(errorLayout != null){
						errorLayout.setVisibility(View.VISIBLE);
					}
				}else if(status == 1){
					if(errorLayout != null){
						errorLayout.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	/**初始化刷新控件*/
	private void initRefreshView(){
		mRefreshView = (PullToRefreshWebView) findViewById(R.id.refresh_view);
		mRefreshView.setOnRefreshListener(new OnRefreshListener2<WebView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
				webView.reload();
				// The spinner is stopped after a fixed 2000 ms, whether or not the reload has
				// finished.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						mRefreshView.onRefreshComplete();
					}
				}, 2000);
			}

			// Pulling up does nothing.
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after onCreate, but only once the page has
		// called "subscribe".
		if(appearCallback != null){
			appearCallback.callback(0);
		}
		if(ObjTool.isNotNull(webView)){
			// WebView.onResume is called only on API level 11 or higher.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				webView.onResume();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(ObjTool.isNotNull(webView)) {
			webView.destroy();
			webView = null;
		}
		if(myreceiver != null)
			LocalBroadcastManager.getInstance(this).unregisterReceiver(myreceiver);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back first steps through the WebView's history; default handling applies only when there
		// is no earlier page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}


	/**上传头像弹窗*/
	private void showPicPopwindow(){
		// A new popup is built on every call and anchored at the bottom centre of R.id.main.
		choosePopWin = new PopupWindowSelectPic(CommonWebAct.this,click);
		choosePopWin.setFocusable(true);
		choosePopWin.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
		choosePopWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		choosePopWin.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	private void showPicsPopwindow(){
		choosePopWin1 = new PopupWindowSelectPic(CommonWebAct.this,click1);
		choosePopWin1.setFocusable(true);
		choosePopWin1.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
		choosePopWin1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		choosePopWin1.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}


	/**
	 * The gallery button picks an image under DO_CROP_IMG. The camera button deletes both temp
	 * files first, so the existence check for DO_PHOTO in onActivityResult passes only if this
	 * capture wrote temp_head.jpg.
	 */
	View.OnClickListener click = new OnClickListener() {

		@Override
		public void onClick(View v) {

			if (v.getId() == R.id.local_img_btn) {
				choosePopWin.dismiss();
				FileTool.createDirPrefixx(CommonData.PHOTO_PATH);
				Intent intent = new Intent(Intent.ACTION_PICK, null);
				intent.setDataAndType( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
				startActivityForResult(intent, DO_CROP_IMG);
			} else if (v.getId() == R.id.photo_btn) {
				choosePopWin.dismiss();
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				FileTool.createDirPrefixx(CommonData.PHOTO_PATH);
				FileTool.delFile(CommonData.PHOTO_PATH + "temp_head.jpg");
				FileTool.delFile(CommonData.PHOTO_PATH + "temp_head_crop.jpg");
				intent.putExtra( MediaStore.EXTRA_OUTPUT, 
						Uri.fromFile( new File(CommonData.PHOTO_PATH, "temp_head.jpg")));
				startActivityForResult(intent, DO_PHOTO);
			}
		}
	};
	
	/**
	 * Does the same as click but dismisses choosePopWin1; the upload target is decided by the
	 * callbacks, not by which listener ran.
	 */
	View.OnClickListener click1 = new OnClickListener() {

		@Override
		public void onClick(View v) {

			if (v.getId() == R.id.local_img_btn) {
				choosePopWin1.dismiss();
				FileTool.createDirPrefixx(CommonData.PHOTO_PATH);
				Intent intent = new Intent(Intent.ACTION_PICK, null);
				intent.setDataAndType( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
				startActivityForResult(intent, DO_CROP_IMG);
			} else if (v.getId() == R.id.photo_btn) {
				choosePopWin1.dismiss();
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				FileTool.createDirPrefixx(CommonData.PHOTO_PATH);
				FileTool.delFile(CommonData.PHOTO_PATH + "temp_head.jpg");
				FileTool.delFile(CommonData.PHOTO_PATH + "temp_head_crop.jpg");
				intent.putExtra( MediaStore.EXTRA_OUTPUT, 
						Uri.fromFile( new File(CommonData.PHOTO_PATH, "temp_head.jpg")));
				startActivityForResult(intent, DO_PHOTO);
			}
		}
	};
	
	/**上传头像*/
	private void uploadImg(String path,String lastName){
		// The auth value is sent both as a form parameter and appended to the URL. On success the
		// page gets a JSON object, but on error or a false state only a toast appears and the
		// page's callback is never called.
		showProgreessDialog("图片上传中，请稍等");
		HashMap<String, String> map = new HashMap<>();

		map.put("auth", UserUtil.getOpAuth());
		String url = ServerConfig.BBS_PATH_PIC + UserUtil.getOpAuth();
		LogUtils.e("upload_url===" + ServerConfig.BBS_PATH_PIC);
		new OkHttpRequest.Builder()
		.url(url)
		.params(map)
		.headers(ServerConfig.getBaseHeaderParamsAudio())
		.files(new Pair<String, File>("pic", new File(path + lastName)))
		.upload(new ResultCallback<SingleResult<UploadWebImgBean>>() {
			@Override
			public void onError(Request request, Exception e) {
				dismissProgressDialog();
				showToast("上传失败！");
				LogUtils.e("上传失败："+ e.getMessage());

			}

			@Override
			public void onResponse(SingleResult<UploadWebImgBean> response) {
				dismissProgressDialog();
				if(response != null && response.getState()){
					showToast("恭喜上传成功");
					LogUtils.e("upImgCallback===" + upImgCallback);
					if(upImgCallback != null){
						// For an uploaded URL of a.jpg this builds
						// {"code":"0","data":{"url":"a.jpg"}}.
						String jsonRes = "{\"code\":\"0\",\"data\":{\"url\":\"" + response.getData().getUrl() + "\"}}";
						LogUtils.e("回调===" + jsonRes);
						upImgCallback.callback(jsonRes);
					}
				}else{
					showToast("上传失败！");
				}

				LogUtils.e("response===" + response);
			}

			@Override
			public void inProgress(float progress) {
				super.inProgress(progress);
				LogUtils.e("progress===" + progress);
			}
		});
	}
	
	/**上传退款图片*/
	private void uploadImgs(String path,String lastName){
		showProgreessDialog("图片上传中，请稍等");
		HashMap<String, String> map = new HashMap<>();

		map.put("auth", UserUtil.getOpAuth());
		map.put("action", "apply_refund");
		// The token and action are sent in the query string, and auth and action again as form
		// parameters.
		String url = ServerConfig.REFUND_UPLOAD + "?token=" + UserUtil.getOpAuth() + "&action=apply_refund";
		LogUtils.e("upload_url===" + "https://mall.example/upload.php?action=apply_refund");
		new OkHttpRequest.Builder()
		.url(url)
		.params(map)
		.headers(ServerConfig.getBaseHeaderParamsAudio())
		.files(new Pair<String, File>("pic", new File(path + lastName)))
		.upload(new ResultCallback<SingleResult<UploadWebImgBean>>() {
			@Override
			public void onError(Request request, Exception e) {
				dismissProgressDialog();
				showToast("上传失败！");
				LogUtils.e("上传失败："+ e.getMessage());

			}

			@Override
			public void onResponse(SingleResult<UploadWebImgBean> response) {
				dismissProgressDialog();
				if(response != null && response.getState()){
					showToast("恭喜上传成功");
					LogUtils.e("upImgCallback===" + upImgsCallback);
					if(upImgsCallback != null){
						// data is an array holding one URL, e.g. {"code":"0","data":["a.jpg"]};
						// each upload sends a single image, so the page receives one URL per call.
						String jsonRes = "{\"code\":\"0\",\"data\":[\"" + response.getData().getUrl() + "\"]}";
						LogUtils.e("回调===" + jsonRes);
						upImgsCallback.callback(jsonRes);
					}
				}else{
					showToast("上传失败！");
				}

				LogUtils.e("response===" + response);
			}

			@Override
			public void inProgress(float progress) {
				super.inProgress(progress);
				LogUtils.e("progress===" + progress);
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**读取图片的旋转的角度*/
	public int readPictureDegree(String path) {
		// Gives 90, 180 or 270 for the matching EXIF orientation tags; a normal or unrecognised
		// tag, or an IOException while reading, leaves it at 0.
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not checked; whether temp_head.jpg exists is what decides if the capture
		// succeeded.
		if (requestCode == DO_PHOTO) {
			String fileDir = CommonData.PHOTO_PATH + "temp_head.jpg";
			if (FileTool.isFileExist(fileDir)) {
				doCropImg(Uri.fromFile( new File(fileDir)));
			} else {
				AppTool.tsMsg(mContext, "拍照获取图片失败");
			}
		} else if (requestCode == DO_CROP_IMG) {
			if (data == null) {
				AppTool.tsMsg(mContext, "获取图片失败");
			} else {
				doCropImg(data.getData());
			}
		} else if (requestCode == OUT_RESULT && data != null) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				photo = extras.getParcelable("data");
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				photo.compress(Bitmap.CompressFormat.JPEG, 75, stream);
				try {
					BitmapUtil.storeToSD(CommonData.PHOTO_PATH + "temp_head_crop.jpg", photo);
					if(upImgCallback != null){
						uploadImg(CommonData.PHOTO_PATH, "temp_head_crop.jpg");
					}else if(upImgsCallback != null){
						uploadImgs(CommonData.PHOTO_PATH, "temp_head_crop.jpg");
					}
					
				} catch (IOException e) {
					e.printStackTrace();
					showToast("上传失败！");
				}
			}
		}
		// Runs for every request code, after this activity's own handling.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns the text after the last slash, e.g. "/a/b/c.jpg" gives "c.jpg"; with no slash,
	 * lastIndexOf gives -1, so the start index is 0 and the whole path comes back.
	 */
	private String getLastName(String filePath) {
		return filePath.substring(filePath.lastIndexOf("/") + 1);
	}


	/**裁剪图片*/
	public void doCropImg(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 180);
		intent.putExtra("outputY", 180);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, OUT_RESULT);
	}
	
	private void doPay(PaymentBean bean){
	}
}
