/*
 * Serializable record of one catch-up viewing session: the channel, the original broadcast time
 * and title, the viewing start and end times, total video length and buffering length. Every field
 * is a String, so no time format or unit is checked or fixed here. The empty constructor leaves
 * all fields null for setters, and the seven-argument one sets them all at once.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * <pre>
 * 回看收看
 */

public class ReliveCast implements Serializable {
	
	/**
	 * Fixed at 1 so serialized copies stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String cast_channel;//直播频道
	/**
	 * The broadcast's own time, kept apart from start_time and end_time, which hold the viewing
	 * period.
	 */
	private String cast_datetime;//直播时间
	private String cast_title;//直播名称
	private String start_time;//开始时间
	private String end_time;//结束时间
	private String video_length;//视频总长度
	/**
	 * Both lengths are plain text, with no unit enforced.
	 */
	private String loading_length;//缓冲时间长度
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public ReliveCast(){}
	
	public String getCast_channel() {
		return cast_channel;
	}
	public void setCast_channel(String cast_channel) {
		this.cast_channel = cast_channel;
	}
	public String getCast_datetime() {
		return cast_datetime;
	}
	public void setCast_datetime(String cast_datetime) {
		this.cast_datetime = cast_datetime;
	}
	public String getCast_title() {
		return cast_title;
	}
	public void setCast_title(String cast_title) {
		this.cast_title = cast_title;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	
	public String getVideo_length() {
		return video_length;
	}

	public void setVideo_length(String video_length) {
		this.video_length = video_length;
	}

	public String getLoading_length() {
		return loading_length;
	}

	public void setLoading_length(String loading_length) {
		this.loading_length = loading_length;
	}
	
	/**
	 * Argument order is channel, broadcast time, title, start, end, video length, loading length;
	 * since all are Strings, a swap compiles silently.
	 */
	public ReliveCast(String cast_channel, String cast_datetime,
			String cast_title, String start_time, String end_time,
			String video_length, String loading_length) {
		super();
		this.cast_channel = cast_channel;
		this.cast_datetime = cast_datetime;
		this.cast_title = cast_title;
		this.start_time = start_time;
		this.end_time = end_time;
		this.video_length = video_length;
		this.loading_length = loading_length;
		
	}

	@Override
	public String toString() {
		// Prints all seven fields in declaration order.
		return "ReliveCast [cast_channel=" + cast_channel + ", cast_datetime="
				+ cast_datetime + ", cast_title=" + cast_title
				+ ", start_time=" + start_time + ", end_time=" + end_time
				+ ", video_length=" + video_length + ", loading_length="
				+ loading_length + "]";
	}
	
}
