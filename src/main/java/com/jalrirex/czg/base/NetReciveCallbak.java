package com.jalrirex.czg.base;

/**
 * 网络状态变化回调
 */
public interface NetReciveCallbak {
	/** @param state 0 没有网络, 1 有网络 */
	void onNetChanged(int state);
}
