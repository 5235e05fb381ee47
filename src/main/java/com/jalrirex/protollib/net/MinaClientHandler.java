/*
 * Handles MINA session events: each decoded frame is queued on MQueue for another thread to poll,
 * and any error is logged before the session is closed at once.
 */
package com.jalrirex.protollib.net;

import com.jalrirex.protollib.util.LogUtils;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

public class MinaClientHandler extends IoHandlerAdapter {

	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		MQueue.queue.add((byte[]) message);
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
		LogUtils.e("MinaClientHandler:" + cause);
		session.close(true);
	}
}
