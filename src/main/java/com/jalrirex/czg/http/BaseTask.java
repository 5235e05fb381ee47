/*
 * Shared base for background tasks: a subclass's doInBackground fills result and sets flag, and
 * onPostExecute then passes the returned value to the callback's onSuccess or onError on the main
 * thread.
 */
package com.jalrirex.czg.http;

import android.os.AsyncTask;

import com.evnoto.net.NetCallBack;
import com.evnoto.util.LogUtils;
import com.evnoto.util.ObjTool;

public abstract class  BaseTask extends AsyncTask<Object, Void, Object>{
	protected NetCallBack callback=null;
	protected Object result = null;
	protected String TAG=this.getClass().getName();
	
	protected int FLAG_SUCCESS = 1;
	protected int FLAG_FAILED = 2;
	
	/**
	 * Starts as failed, so a subclass that never sets flag reports its result through onError.
	 */
	protected int flag = FLAG_FAILED;
	
	protected String failedStr = "操作失败";
	protected String reqUrl = "";
	

	@Override
	protected void onPostExecute(Object result) {
		if(ObjTool.isNotNull(callback)){
			if(flag == FLAG_SUCCESS){
				callback.onSuccess(result);
			}else{
				callback.onError(result);
			}
		}else{
			LogUtils.e("callback为空了");
		}
	}

	protected void trackError(Exception e){
	}
}
