/*
 * Serializable record of one content view, holding the item's id, title, section, type, switch
 * mode, push flag and view time, plus an integer top or recommended flag. Every field except istop
 * is a String, so ids, flags and times are kept in whatever text form the caller gives. The
 * no-argument constructor leaves the strings null and istop at 0.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * <pre>
 * 内容浏览
 */

public class ContentView implements Serializable {
	
	/**
	 * Fixed at 1 so Java serialization does not derive an id from the class shape; changing it
	 * makes copies serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String content_id;//内容ID
	private String content_title;//内容标题
	private String cat_id;//栏目ID
	private String content_type;//内容种类
	private String switch_type;//切换方式
	private String is_push;//是否推送
	private String view_time;//浏览时间
	/**
	 * The only numeric field; it stays 0 unless set through the constructor or setter.
	 */
	private int istop;// 是否推荐或置顶

	/**
	 * Static accessor that returns the serialization id constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public ContentView() {
	}
	
	/**
	 * Parameters follow field order with istop last; values are copied as given with no checks, so
	 * nulls are kept.
	 */
	public ContentView(String content_id, String content_title, String cat_id,
			String content_type, String switch_type, String is_push,
			String view_time,int istop) {
		super();
		this.content_id = content_id;
		this.content_title = content_title;
		this.cat_id = cat_id;
		this.content_type = content_type;
		this.switch_type = switch_type;
		this.is_push = is_push;
		this.view_time = view_time;
		this.istop = istop;
	}

	public int getIstop() {
		return istop;
	}

	public void setIstop(int istop) {
		this.istop = istop;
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
	
	@Override
	public String toString() {
		// Prints all eight fields in declaration order, with null strings written as "null".
		return "ContentView [content_id=" + content_id + ", content_title="
				+ content_title + ", cat_id=" + cat_id + ", content_type="
				+ content_type + ", switch_type=" + switch_type + ", is_push="
				+ is_push + ", view_time=" + view_time + ", istop=" + istop
				+ "]";
	}
	
}
