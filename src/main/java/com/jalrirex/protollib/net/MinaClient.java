/*
 * Holds one MINA connector and the latest connection future as static state shared by every
 * caller. The connector is built once with logging and codec filters, a two-second connect timeout
 * and a MinaClientHandler. Each byte-array send then opens a fresh connection, waits for it and
 * writes. disconnect acts on whatever cf currently holds, so it needs a prior send.
 */
package com.jalrirex.protollib.net;

import com.jalrirex.protollib.net.helper.MessageCodecFactory;
import com.jalrirex.protollib.util.LogUtils;
import com.jalrirex.protollib.util.MATool;
import com.jalrirex.protollib.util.ObjTool;

import java.net.InetSocketAddress;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class MinaClient {

	public static ConnectFuture cf = null;
	public static NioSocketConnector connector = null;

	/**
	 * 获得连接
	 */
	static void getconnect() {
		// Built only on first use; later calls reuse it and merely reconnect.
		if (!ObjTool.isNotNull(connector)) {
			LogUtils.e("connector初始化===");
			connector = new NioSocketConnector();
			// 添加日志过滤器和编解码过滤器
			connector.getFilterChain().addLast(
					"logger", new LoggingFilter());
			connector.getFilterChain().addLast(
					"codec",
					new ProtocolCodecFilter(
							new MessageCodecFactory()));
			// 设置客户端连接的超时时间
			connector.setConnectTimeoutMillis(2000);
			// 添加自己的handler类
			connector.setHandler(new MinaClientHandler());
		}
		LogUtils.e("connector初始化完开始连接===");
		// Each call replaces cf, so an earlier session can no longer be reached here for closing.
		cf = connector.connect(new InetSocketAddress(MATool.SERVER_IP,
				MATool.SERVER_PORT));
		LogUtils.e("connector连接完成===" + cf);
	}

	public static void disconnect() {
		// close(true) closes at once without waiting for queued writes; with cf still null this
		// throws NullPointerException.
		cf.getSession().close(true);
	}

	/**
	 * 发送消息
	 *
	 * @param message 要发送的字节数据
	 * @throws Exception
	 */
	public static void sendMessage(byte[] message) throws Exception {
		LogUtils.e("建立新的连接:建立新的socket连接");
		getconnect();
		// Blocks until the connect attempt finishes, bounded by the two-second timeout, before the
		// session is read.
		cf.awaitUninterruptibly();
		cf.getSession().write(message);
	}

    /**
	 * 重载发送消息方法
	 * @param serviceAddress
	 * @param message
	 * @throws Exception
	 */
	public static void sendMessage(String serviceAddress,
                                   String message) throws Exception {
		// Unlike the byte-array overload, this connects only when no future exists yet and
		// otherwise writes to the last session.
		if (cf == null) {
			getconnect();
			cf.awaitUninterruptibly();
		}
		cf.getSession().write(message);
	}
}
