/*
 * Serializable update notice: target version code, update kind, download URL and description.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class UpdateInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * An int field, so it stays 0 when the value is never set.
	 */
	private int versioncode;
	private String is_update; //"0" 可选更新, 其他 强制更新
	private String url;
	private String desc;

	public int getVersioncode() {
		return versioncode;
	}
	public void setVersioncode(int versioncode) {
		this.versioncode = versioncode;
	}
	public String getIs_update() {
		return is_update;
	}
	public void setIs_update(String is_update) {
		this.is_update = is_update;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public String toString() {
		// Prints all four fields for logging.
		return "UpdateInfo [versioncode=" + versioncode + ", is_update=" + is_update + ", url=" + url + ", desc=" + desc + "]";
	}
}
