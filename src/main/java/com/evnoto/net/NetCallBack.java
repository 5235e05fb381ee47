/*
 * Callback with two outcomes that Task forwards its success or error result to.
 */
package com.evnoto.net;

public interface NetCallBack {

	void onSuccess(Object result);

	void onError(Object result);
}
