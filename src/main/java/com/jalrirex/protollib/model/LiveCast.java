/*
 * Serializable record of one live-channel viewing session: the broadcast type, channel id and
 * name, start and end times, total video length and buffering length. Every field is a String, so
 * times and lengths are kept as given and no units are fixed here. The empty constructor leaves
 * all fields null for filling through setters, and the seven-argument one sets them all at once.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * <pre>
 * 直播收看
 */

public class LiveCast implements Serializable{
	
	/**
	 * Fixed at 1 so serialized copies stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String cast_type;//直播类型
	/**
	 * The channel id and the channel name are held separately, so one can be set without the
	 * other.
	 */
	private String cast_channel_id;//频道ID
	private String cast_channel;//直播频道名称
	private String start_time;//开始时间
	private String end_time;//结束时间
	/**
	 * Total length and buffering length are text; nothing here relates them to the start and end
	 * times.
	 */
	private String video_length;//视频总长度
	private String loading_length;//缓冲时间长度

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public LiveCast(){}
	
	public String getCast_type() {
		return cast_type;
	}
	public void setCast_type(String cast_type) {
		this.cast_type = cast_type;
	}

	public String getCast_channel_id() {
		return cast_channel_id;
	}

	public void setCast_channel_id(String cast_channel_id) {
		this.cast_channel_id = cast_channel_id;
	}

	public String getCast_channel() {
		return cast_channel;
	}
	public void setCast_channel(String cast_channel) {
		this.cast_channel = cast_channel;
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
	 * The parameter order is type, channel id, channel name, start, end, video length, loading
	 * length; all are Strings, so a swap still compiles.
	 */
	public LiveCast(String cast_type, String cast_channel_id,
			String cast_channel, String start_time, String end_time,
			String video_length, String loading_length) {
		super();
		this.cast_type = cast_type;
		this.cast_channel_id = cast_channel_id;
		this.cast_channel = cast_channel;
		this.start_time = start_time;
		this.end_time = end_time;
		this.video_length = video_length;
		this.loading_length = loading_length;
	}
	
	@Override
	public String toString() {
		// Prints all seven fields in declaration order.
		return "LiveCast [cast_type=" + cast_type + ", cast_channel_id="
				+ cast_channel_id + ", cast_channel=" + cast_channel
				+ ", start_time=" + start_time + ", end_time=" + end_time
				+ ", video_length=" + video_length + ", loading_length="
				+ loading_length + "]";
	}
	
}
