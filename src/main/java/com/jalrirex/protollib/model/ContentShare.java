/*
 * Serializable holder for one shared-content string, set and read through a plain getter and
 * setter.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * @Description 内容分享
 */

public class ContentShare implements Serializable {

	private static final long serialVersionUID = 1L;

	private String info;// 分享的内容

	public ContentShare() {
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

}
