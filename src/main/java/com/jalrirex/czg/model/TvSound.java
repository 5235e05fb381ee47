/*
 * Describes one sound entry as five strings (id, length, path, size and title) in a serializable
 * bean with only the implicit no-argument constructor, so instances are filled through the
 * setters.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * @Package com.jalrirex.czg.model
 * @ClassName: TvSound
 */
public class TvSound  implements Serializable{
	private static final long serialVersionUID = 1L;
	public String getFsd_id() {
		return fsd_id;
	}
	public void setFsd_id(String fsd_id) {
		this.fsd_id = fsd_id;
	}
	/**
	 * Length and size are text, so any numeric use needs parsing, and no unit is fixed here.
	 */
	public String getFsd_length() {
		return fsd_length;
	}
	public void setFsd_length(String fsd_length) {
		this.fsd_length = fsd_length;
	}
	public String getFsd_path() {
		return fsd_path;
	}
	public void setFsd_path(String fsd_path) {
		this.fsd_path = fsd_path;
	}
	public String getFsd_size() {
		return fsd_size;
	}
	public void setFsd_size(String fsd_size) {
		this.fsd_size = fsd_size;
	}
	public String getFsd_title() {
		return fsd_title;
	}
	public void setFsd_title(String fsd_title) {
		this.fsd_title = fsd_title;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Supplies the element text when TvSoundInfo prints its lists.
	 */
	@Override
	public String toString() {
		return "TvSound [fsd_id=" + fsd_id + ", fsd_length=" + fsd_length
				+ ", fsd_path=" + fsd_path + ", fsd_size=" + fsd_size
				+ ", fsd_title=" + fsd_title + "]";
	}
	private String fsd_id;
	private String fsd_length;
	private String fsd_path;
	private String fsd_size;
	private String fsd_title;
	
}
