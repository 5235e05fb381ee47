/*
 * Serializable record of one video playback: the video id and title, the section id, start and end
 * times, total length and buffering length. Every field is a String, so times and lengths are kept
 * in whatever text form the caller supplies. The empty constructor leaves all fields null for
 * filling through setters, and the seven-argument one sets them all at once.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * <pre>
 * 视频播放
 */

public class VideoPlay implements Serializable{
	
	/**
	 * Fixed at 1 so serialized copies stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String video_id;//视频播放ID
	private String video_title;//视频播放标题
	/**
	 * Section id, held as text like the other ids.
	 */
	private String cat_id;//栏目ID
	private String start_time;//开始时间
	private String end_time;//结束时间
	private String video_length;//视频总长度
	/**
	 * Buffering length is independent of video_length; nothing here checks one against the other.
	 */
	private String loading_length;//缓冲时间长度
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public VideoPlay(){}
	
	/**
	 * Seven Strings in field order, from video_id to loading_length; a swap compiles silently and
	 * nothing is validated.
	 */
	public VideoPlay(String video_id, String video_title, String cat_id,
			 String start_time, String end_time,
			 String video_length,String loading_length) {
		super();
		this.video_id = video_id;
		this.video_title = video_title;
		this.cat_id = cat_id;
		this.start_time = start_time;
		this.end_time = end_time;
		this.video_length = video_length;
		this.loading_length = loading_length;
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

	public String getVideo_id() {
		return video_id;
	}
	public void setVideo_id(String video_id) {
		this.video_id = video_id;
	}
	public String getVideo_title() {
		return video_title;
	}
	public void setVideo_title(String video_title) {
		this.video_title = video_title;
	}
	public String getCat_id() {
		return cat_id;
	}
	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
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
	
	@Override
	public String toString() {
		// Prints all seven fields in declaration order.
		return "VideoPlay [video_id=" + video_id + ", video_title="
				+ video_title + ", cat_id=" + cat_id + ", start_time="
				+ start_time + ", end_time=" + end_time + ", video_length="
				+ video_length + ", loading_length=" + loading_length + "]";
	}
	
}
