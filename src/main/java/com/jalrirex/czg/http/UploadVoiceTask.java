/*
 * Uploads a voice recording in the background and turns the JSON reply into a TvShakeVoiceResult
 * or an error message, which BaseTask then hands to the callback. The first four execute arguments
 * are three strings and a HashMap, passed in that order to httpUploadTvVoice.
 */
package com.jalrirex.czg.http;

import com.jalrirex.czg.model.TvShakeVoiceResult;
import com.jalrirex.czg.utils.FastJsonUtil;
import com.jalrirex.protollib.util.ObjTool;
import com.evnoto.net.NetCallBack;
import com.evnoto.util.LogUtils;
import com.evnoto.util.UploadFileUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 摇一摇上传声音
 */
public class UploadVoiceTask extends BaseTask{

	public UploadVoiceTask(NetCallBack callback) {
		super();
		this.callback = callback;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected Object doInBackground(Object... params) {
		try {
			String jsonStr =  UploadFileUtil.httpUploadTvVoice((String)params[0],
					(String)params[1],
					(String)params[2],
			
					(HashMap)params[3]);
			JSONObject jr = new JSONObject(jsonStr);
			
			LogUtils.e(jsonStr);
			// A result field of "1" marks success; any other value sends data.message through
			// onError.
			if(jr.getString("result").equals("1")){
				flag = FLAG_SUCCESS;
				if(ObjTool.isNotNull(jr.getJSONObject("data"))){
					result = FastJsonUtil.getObject(jr.getJSONObject("data").toString(), TvShakeVoiceResult.class);		
				}else{
					return null;
				}
			}else{
				flag = FLAG_FAILED;
				result = jr.getJSONObject("data").opt("message");
			}
		} catch (Exception e) {
			trackError(e);
			flag = FLAG_FAILED;
			LogUtils.e("e=="+e.getMessage());
		}
		return result;
	}

}
