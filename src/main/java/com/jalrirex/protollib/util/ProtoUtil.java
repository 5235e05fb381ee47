/*
 * Byte helpers for the frame codec: big-endian encoding of ints and longs, and an Adler32 checksum
 * over a whole array.
 */
package com.jalrirex.protollib.util;

import java.util.zip.Adler32;

public class ProtoUtil {

	/*
	 * int 转大端 4 字节
	 * */
	public static byte[] int2byte(int value) {
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
	}

	/*
	 * long 转大端 8 字节
	 * */
	public static byte[] long2Byte(long value) {
		byte[] bytes = new byte[8];
		for (int i = 0; i < 8; i++) {
			// i = 0 shifts by 56 for the top byte, and i = 7 shifts by 0 for the lowest byte.
			bytes[i] = (byte) (value >>> (56 - 8 * i));
		}
		return bytes;
	}

	public static long getAdler32Value(byte[] bytes) {
		Adler32 adler32 = new Adler32();
		adler32.update(bytes);
		return adler32.getValue();
	}
}
