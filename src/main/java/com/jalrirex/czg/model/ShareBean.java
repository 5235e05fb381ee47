/*
 * Serializable share content from a page: title, content, description, image and URL, all strings
 * with plain accessors.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 页面分享内容
 */
public class ShareBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String content;
	private String desc;
	/**
	 * The image is kept as a string, not as a bitmap.
	 */
	private String image;
	private String url;
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
