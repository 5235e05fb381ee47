/*
 * Serializable holder for one click label string, set and read through a plain getter and setter.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * @Description 按钮、导航点击
 */

public class OnClickInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String label;// 点击的名称

	public OnClickInfo() {
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}
