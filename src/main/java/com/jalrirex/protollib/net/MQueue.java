/*
 * Process-wide frame queue; the concurrent implementation lets threads add and poll without
 * locking.
 */
package com.jalrirex.protollib.net;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/*
 * 服务器返回的帧（整帧字节），由 MinaClientHandler 放入，AppSocket 取出
 * */
public class MQueue {
	public static Queue<byte[]> queue = new ConcurrentLinkedQueue<byte[]>();
}
