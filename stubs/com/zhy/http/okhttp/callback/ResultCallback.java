/* Stand-in for the callback of hongyang's okhttp-utils (com.zhy.http.okhttp, not served by any registry): the answer
 * type is the type argument of the (anonymous) subclass; OkHttpRequest calls these on the main thread. */
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

public abstract class ResultCallback<T> {

	public abstract void onError(Request request, Exception e);

	public abstract void onResponse(T response);

	/** 上传进度 0..1 */
	public void inProgress(float progress) {
	}
}
