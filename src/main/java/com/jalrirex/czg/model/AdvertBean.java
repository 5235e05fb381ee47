/*
 * Serializable bean for one advertisement: id, name, picture name, link URL, group id and type,
 * all held as strings.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 广告
 */
public class AdvertBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ID;
	private String name;
	private String picName;
	private String url;
	private String group_id;
	private String type;

	public String getID() {
		return ID;
	}
	public void setID(String ID) {
		this.ID = ID;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPicName() {
		return picName;
	}
	public void setPicName(String picName) {
		this.picName = picName;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * Accessor names keep the field's underscore, e.g. getGroup_id for group_id.
	 */
	public String getGroup_id() {
		return group_id;
	}
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Prints only ID, name, picName and url; group_id and type are left out.
		return "AdvertBean [ID=" + ID + ", name=" + name + ", picName=" + picName + ", url=" + url + "]";
	}
}
