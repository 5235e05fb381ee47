/*
 * Carries a voice key and a message as a serializable pair, built either empty and filled through
 * setters, or in one step through the two-argument constructor.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 摇一摇声音实体类
 * @Package com.jalrirex.czg.model
 * @ClassName: TvShakeVoiceResult
 */
public class TvShakeVoiceResult implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Argument order is key, then message; both are String, so a swapped call still compiles.
	 */
	public TvShakeVoiceResult(String voicekey, String message) {
		super();
		this.voicekey = voicekey;
		this.message = message;
	}

	public TvShakeVoiceResult() {
		super();
	}
	
	public String getVoicekey() {
		return voicekey;
	}

	public void setVoicekey(String voicekey) {
		this.voicekey = voicekey;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	private String voicekey;
	private String message;
	@Override
	public String toString() {
		return "TvShakeVoiceResult [voicekey=" + voicekey + ", message="
				+ message + "]";
	}
}
