/*
 * Holds one menu action whose title, icon and value strings each pack several entries joined by
 * ";;", with getters that split them into parallel arrays.
 */
package com.jalrirex.czg.model;

import com.evnoto.util.ObjTool;

import java.io.Serializable;
import java.util.Arrays;

public class ActionMenuStruct implements Serializable {
	private static final long serialVersionUID = 1L;
	private String type;
	private String title;
	private String icon;
	private String value;
	
	private String[] titleArray;
	private String[] iconsArray;
	private String[] valueArray;
	
	/**
	 * Splits again on every call, so "a;;b;;c" gives three titles and a title with no separator
	 * gives a one-element array.
	 */
	public String[] getTitleArray() {
		return ObjTool.isNotNull(title)?title.split(";;"):null;
	}
	public String[] getIconsArray() {
		return ObjTool.isNotNull(icon)?icon.split(";;"):null;
	}
	public String[] getValueArray() {
		return ObjTool.isNotNull(value)?value.split(";;"):null;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	@Override
	public String toString() {
		// Prints the split arrays as well as the raw strings; Arrays.toString shows "null" for an
		// array built from an unset field.
		return "ActionMenuStruct [iconsArray=" + Arrays.toString(getIconsArray())
				+ ", valueArray=" + Arrays.toString(getValueArray())
				+ ", titleArray=" + Arrays.toString(getTitleArray()) + ", type="
				+ type + ", title=" + title + ", icon=" + icon + ", value="
				+ value + "]";
	}
}
