/*
 * With a single constant, every encoded frame carries the same type name.
 */
package com.jalrirex.protollib.net;

/*
 * 帧里的消息类型，toString() 即写在帧里的类型名
 * */
public enum MessageEnum {
	angmar_common
}
