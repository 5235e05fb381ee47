/*
 * Inherits the single url field from UrlBean and adds nothing else.
 */
package com.jalrirex.czg.model;

/**
 * 页面图片上传结果: 图片地址
 */
public class UploadWebImgBean extends UrlBean {
	private static final long serialVersionUID = 1L;
}
