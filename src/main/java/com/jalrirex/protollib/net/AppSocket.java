/*
 * Builds and strips the framing of binary request and response messages and runs one send-and-wait
 * exchange through MinaClient. sendMsg hands bytes to MinaClient, then polls the shared
 * MQueue.queue for a reply and passes the first queued frame to parseRevBytes, which cuts away the
 * header and checksum. renderWriteByte produces the outgoing layout: total length, type-name
 * length, type name, payload and a 4-byte Adler32 checksum. The two deprecated private methods
 * talk to the server over a plain Socket held in the socket and out fields instead of MINA.
 */
package com.jalrirex.protollib.net;

import com.jalrirex.protollib.util.LogUtils;
import com.jalrirex.protollib.util.MATool;
import com.jalrirex.protollib.util.ProtoUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.zip.Adler32;

/*
 * 一个socket代理
 * */
public class AppSocket {
	public Socket socket = null;
	private DataOutputStream out;

	Adler32 adler32 = new Adler32();

	public AppSocket() {

	}

	/**
	 * Blocks the calling thread; the reply taken is whatever frame heads the shared queue when it
	 * is checked.
	 */
	public byte[] sendMsg(byte[] msgObj, MessageEnum revType) throws Exception {
		MinaClient.sendMessage(msgObj);
		// The queue is checked four times (3 down to 0), with a one-second sleep after each empty
		// check, so the wait is about four seconds before the exception.
		for (int retryTime = 3; retryTime >= 0; retryTime--) {
			if (MQueue.queue.size() > 0) {
				// The session is closed as soon as any reply is present, before the frame is
				// parsed.
				MinaClient.disconnect();
				LogUtils.e("" + new String(MQueue.queue.peek()));
				// peek only feeds the log line; remove then takes that same head frame out.
				return parseRevBytes(MQueue.queue.remove(), revType);
			} else {
				Thread.sleep(1000);
			}
		}
		MinaClient.disconnect();
		throw new Exception("can't receive data in 20s");
	}

	/*
	 * 打开socket
	 * */
	@Deprecated
	private void write(byte[] message) {
		try {
			// The socket is opened once and reused, but a new DataOutputStream wraps it on every
			// call. Errors are printed and swallowed, so callers get no signal of failure.
			if (socket == null) {
				socket = new Socket(MATool.SERVER_IP, MATool.SERVER_PORT);
			}
			out = new DataOutputStream(socket.getOutputStream());
			out.write(message);
			LogUtils.e("send:" + new String(message));

		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Deprecated
	private byte[] recvMsg() {
		byte bytes[] = null;
		try {
			InputStream input = socket.getInputStream();
			byte[] buffer = new byte[1024];
			// One read of at most 1024 bytes, so a longer reply is cut short. If the stream has
			// ended, read returns -1, the array allocation throws, and the catch leaves bytes
			// null.
			int len = input.read(buffer);
			byte[] msgByte = new byte[len];
			for (int i = 0; i < len; i++) {
				msgByte[i] = buffer[i];
			}
			bytes = msgByte;
			LogUtils.e("recvMsg()" + msgByte.length+"response:"+new String(msgByte));

		} catch (Exception e) {
			LogUtils.e("recvMsg()读取数据流出错" + e.getMessage());
		}
		// null on any failure.
		return bytes;
	}

	/*
	 * 渲染发送的二进制流写入信息 类型长度+类型+服务器验证码
	 * type:tcp.service.UserService.login/tcp.service.UserService.report/tcp.service.UserService.search
	 * */
	private byte[] renderWriteByte(String msgType, byte[] msgBytes) {
		byte[] typeLengthByte = ProtoUtil
				.int2byte(msgType.length());
		byte[] typeNameBytes = msgType.getBytes();
//		msgBytes是序列化的二进制bytes流 类型和验证码也需要写入
		int totalMsgLength = (typeLengthByte.length + typeNameBytes.length + msgBytes.length) + 4;// 实际消息长度(数据+检验位)
		byte[] totalMsgLengthByte = ProtoUtil.int2byte(totalMsgLength);
		byte[] msgHead = new byte[typeLengthByte.length + typeNameBytes.length + msgBytes.length];
		System.arraycopy(typeLengthByte, 0, msgHead, 0, typeLengthByte.length);
		System.arraycopy(typeNameBytes, 0, msgHead, typeLengthByte.length, typeNameBytes.length);
		System.arraycopy(msgBytes, 0, msgHead, typeLengthByte.length + typeNameBytes.length, msgBytes.length);
		// 校验位取Adler32值的低4个字节
		long num = ProtoUtil.getAdler32Value(msgHead);
		byte[] crcIntLen = ProtoUtil.long2Byte(num);
		byte[] crcBytes = new byte[4];
		// Bytes 4 to 7 of the long's encoding are taken.
		System.arraycopy(crcIntLen,
				4, crcBytes, 0, 4);
		byte[] writeBytes = new byte[totalMsgLengthByte.length
				+ typeLengthByte.length + typeNameBytes.length
				+ msgBytes.length + crcBytes.length];
		System.arraycopy(totalMsgLengthByte, 0, writeBytes, 0, totalMsgLengthByte.length);
		System.arraycopy(typeLengthByte, 0, writeBytes, totalMsgLengthByte.length, typeLengthByte.length);
		System.arraycopy(typeNameBytes, 0, writeBytes, typeLengthByte.length + totalMsgLengthByte.length, typeNameBytes.length);
		System.arraycopy(msgBytes, 0, writeBytes, typeNameBytes.length + typeLengthByte.length + totalMsgLengthByte.length, msgBytes.length);
		System.arraycopy(crcBytes, 0, writeBytes, msgBytes.length + typeNameBytes.length + typeLengthByte.length + totalMsgLengthByte.length, crcBytes.length);
		return writeBytes;
	}


	/*
	 * 解析字节流 渲染实际二进制流
	 * 把类型和类型长度还有验证码干掉
	 * 剩下真实数据
	 * */
	public byte[] parseRevBytes(byte[] receiveInfo, MessageEnum revType) {
		byte[] revTypeBytes = revType.toString().getBytes();
		byte[] revInfoBytes;
		// Assumes a 4-byte length, a 4-byte type length and revType's name as the type; e.g. a
		// 30-byte frame with a 10-byte name gives 30-4-4-10-4 = 8 payload bytes copied from offset
		// 18. A frame shorter than header plus checksum makes realLength negative and the
		// allocation throws.
		int realLength = receiveInfo.length
				- 4 - 4 - revTypeBytes.length - 4;
		revInfoBytes = new byte[realLength];
		System.arraycopy(receiveInfo, 4
				+ 4 + revTypeBytes.length,
				revInfoBytes, 0, realLength);
		return revInfoBytes;
	}


}
