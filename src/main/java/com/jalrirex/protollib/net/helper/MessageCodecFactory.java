/*
 * Turns outgoing byte arrays into length-prefixed, checksummed frames, and splits the incoming
 * byte stream back into whole frames for MINA. The encoder always writes the single MessageEnum
 * type. The decoder passes each frame on as it is, so what reaches MQueue still holds the length
 * prefix and the checksum. One encoder instance and one decoder instance serve every session of
 * this factory.
 */
package com.jalrirex.protollib.net.helper;

import com.jalrirex.protollib.net.MessageEnum;
import com.jalrirex.protollib.util.ProtoUtil;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/*
 * 帧：总长度(其后的字节数) + 类型长度 + 类型 + 数据 + 校验位(Adler32 的低4个字节)，int 均为大端 4 字节
 * */
public class MessageCodecFactory implements ProtocolCodecFactory {

	private final ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
		@Override
		public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
			byte[] msgBytes = (byte[]) message;
			byte[] typeBytes = MessageEnum.angmar_common.toString().getBytes();
			// The body is a 4-byte type length, then the type, then the message: the 13-byte type
			// name and a 3-byte message give 20 bytes.
			IoBuffer head = IoBuffer.allocate(4 + typeBytes.length + msgBytes.length);
			head.put(ProtoUtil.int2byte(typeBytes.length)).put(typeBytes).put(msgBytes).flip();
			byte[] headBytes = new byte[head.remaining()];
			head.get(headBytes);
			// Adler32 fits in 32 bits, so the last 4 of the 8 big-endian bytes hold the whole
			// checksum, and offset 4 below writes only those.
			byte[] crc = ProtoUtil.long2Byte(ProtoUtil.getAdler32Value(headBytes));
			IoBuffer frame = IoBuffer.allocate(4 + headBytes.length + 4);
			// The length field counts the body plus the checksum but not itself: 20 + 4 = 24, so
			// the frame is 28 bytes.
			frame.put(ProtoUtil.int2byte(headBytes.length + 4)).put(headBytes).put(crc, 4, 4).flip();
			out.write(frame);
		}
	};

	private final ProtocolDecoder decoder = new CumulativeProtocolDecoder() {
		@Override
		protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
			// 不够一整帧就等下一次读到的数据
			if (in.remaining() < 4) {
				return false;
			}
			// The absolute getInt peeks at the length without moving the position, so a short read
			// leaves the buffer intact for the next call.
			int totalLength = in.getInt(in.position());
			if (in.remaining() < 4 + totalLength) {
				return false;
			}
			byte[] frame = new byte[4 + totalLength];
			in.get(frame);
			out.write(frame);
			// Returning true makes CumulativeProtocolDecoder call again, so each of several frames
			// in one read is emitted; the checksum is not verified here.
			return true;
		}
	};

	@Override
	public ProtocolEncoder getEncoder(IoSession session) throws Exception {
		return encoder;
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session) throws Exception {
		return decoder;
	}
}
