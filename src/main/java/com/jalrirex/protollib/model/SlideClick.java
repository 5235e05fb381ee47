/*
 * Serializable record of a click on a slide item: the ContentView fields (content id, title,
 * section, type, switch mode, push flag, view time and the integer top flag) plus local and
 * listnumber in front. All fields except istop are Strings copied without checks. The empty
 * constructor leaves strings null and istop 0; the ten-argument constructor fills everything at
 * once.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * @Description 焦点点击
 */

public class SlideClick implements Serializable {

	/**
	 * Fixed at 1 so serialized copies stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * local and listnumber are the only fields with no counterpart in ContentView.
	 */
	private String local;
	private String listnumber;
	private String content_id;
	private String content_title;
	private String cat_id;
	private String content_type;
	private String switch_type;
	private String is_push;
	private String view_time;
	/**
	 * The only int field; it defaults to 0.
	 */
	private int istop;// 是否推荐或置顶

	public SlideClick() {
	}

	/**
	 * Ten parameters: local and listnumber first, then the content fields, with istop last as the
	 * only int; the nine Strings can be swapped without a compile error.
	 */
	public SlideClick(String local, String listnumber, String content_id,
			String content_title, String cat_id, String content_type,
			String switch_type, String is_push, String view_time, int istop) {
		super();
		this.local = local;
		this.listnumber = listnumber;
		this.content_id = content_id;
		this.content_title = content_title;
		this.cat_id = cat_id;
		this.content_type = content_type;
		this.switch_type = switch_type;
		this.is_push = is_push;
		this.view_time = view_time;
		this.istop = istop;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public String getListnumber() {
		return listnumber;
	}

	public void setListnumber(String listnumber) {
		this.listnumber = listnumber;
	}

	public String getContent_id() {
		return content_id;
	}

	public void setContent_id(String content_id) {
		this.content_id = content_id;
	}

	public String getContent_title() {
		return content_title;
	}

	public void setContent_title(String content_title) {
		this.content_title = content_title;
	}

	public String getCat_id() {
		return cat_id;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public String getContent_type() {
		return content_type;
	}

	public void setContent_type(String content_type) {
		this.content_type = content_type;
	}

	public String getSwitch_type() {
		return switch_type;
	}

	public void setSwitch_type(String switch_type) {
		this.switch_type = switch_type;
	}

	public String getIs_push() {
		return is_push;
	}

	public void setIs_push(String is_push) {
		this.is_push = is_push;
	}

	public String getView_time() {
		return view_time;
	}

	public void setView_time(String view_time) {
		this.view_time = view_time;
	}

	public int getIstop() {
		return istop;
	}

	public void setIstop(int istop) {
		this.istop = istop;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// Prints all ten fields in declaration order.
		return "SlideClick [local=" + local + ", listnumber=" + listnumber
				+ ", content_id=" + content_id + ", content_title="
				+ content_title + ", cat_id=" + cat_id + ", content_type="
				+ content_type + ", switch_type=" + switch_type + ", is_push="
				+ is_push + ", view_time=" + view_time + ", istop=" + istop
				+ "]";
	}

}
