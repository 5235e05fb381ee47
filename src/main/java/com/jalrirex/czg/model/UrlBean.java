/*
 * Serializable wrapper for one url string, with a getter and setter.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 页面跳转地址
 */
public class UrlBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String url;
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
