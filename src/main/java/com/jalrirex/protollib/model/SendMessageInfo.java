/*
 * Serializable record of one user action to be sent: the page name, the action, extra info, user
 * id and a start time, plus an error text set only through the full constructor. All fields are
 * Strings copied as given. Objects are built either with the six-argument constructor or empty and
 * then filled through setters.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * <pre>
 * 发送消息信息	
 */

public class SendMessageInfo implements Serializable{
	
    /**
     * Fixed at 1 so serialized copies stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String pagename;//页面名称
    private String action;//操作名称 
	private String extendinfo;// 扩展信息
	private String userId;//用户ID
	/**
	 * Start time is text, with no format imposed here.
	 */
	private String startTime;
	private String errorInfo;

	public SendMessageInfo(){}
	
	/**
	 * Six Strings in the order page, action, extra info, user id, start time, error info; nothing
	 * is validated.
	 */
	public SendMessageInfo(String pagename, String action, String extendinfo,
			String userId,String startTime,String errorInfo) {
		super();
		this.pagename = pagename;
		this.action = action;
		this.extendinfo = extendinfo;
		this.userId = userId;
		this.startTime = startTime;
		this.errorInfo = errorInfo;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getPagename() {
		return pagename;
	}
	public void setPagename(String pagename) {
		this.pagename = pagename;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getExtendinfo() {
		return extendinfo;
	}
	public void setExtendinfo(String extendinfo) {
		this.extendinfo = extendinfo;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	@Override
	public String toString() {
		return "SendMessageInfo [pagename=" + pagename + ", action=" + action
				+ ", extendinfo=" + extendinfo + ", userId=" + userId
				+ ", startTime=" + startTime + "]";
	}



	
}
