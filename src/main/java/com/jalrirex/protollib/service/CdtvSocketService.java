/*
 * Lazily created singleton that owns one AppSocket and a five-thread pool. Callers hand it
 * angmar_common messages, which are serialized and sent on a pool thread after sendMessage has
 * already returned.
 */
package com.jalrirex.protollib.service;

import com.jalrirex.protollib.net.AppSocket;
import com.jalrirex.protollib.net.MessageEnum;
import com.jalrirex.protollib.protobuf.AngmarCommon;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CdtvSocketService {
	private static CdtvSocketService service=null;
	private AppSocket socket=new AppSocket();
	private ExecutorService executorService = Executors.newFixedThreadPool(5);
	/**
	 * Synchronized so that concurrent first calls build only one instance. If the constructor
	 * throws, the error is printed, null is returned and the next call tries again.
	 */
	public static synchronized CdtvSocketService getService(){
		if(service==null){
			try {
				service=new CdtvSocketService();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return service;
	}
	
	/**
	 * 获取socket实例接口
	 * @return
	 */
	public AppSocket getSocket (){
		return this.socket;
	}
	/**
	 * 在线程池中序列化并发送消息
	 * @param common
	 * @throws Exception
	 */
	public  void sendMessage(final AngmarCommon.angmar_common common)
			throws Exception {

		// Serialization and socket errors are printed on the worker thread and never reach the
		// caller.
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				try {
					byte[] butebuf =common.toByteArray();
					socket.sendMsg(butebuf, MessageEnum.angmar_common);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}



}
