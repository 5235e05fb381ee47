/*
 * Base for units of work: subclasses implement excute and report through onSuccess or onError,
 * which pass the result to the NetCallBack set beforehand.
 */
package com.evnoto.net;

/**
 * 任务：excute() 返回状态 2 完成，3 失败，结果报给任务的 NetCallBack
 */
public abstract class Task {

	protected NetCallBack callback;

	public void setNetCallBack(NetCallBack callback) {
		this.callback = callback;
	}

	public abstract int excute();

	public void onSuccess(Object result) {
		if (callback != null) {
			callback.onSuccess(result);
		}
	}

	public void onError(Object result) {
		if (callback != null) {
			callback.onError(result);
		}
	}
}
