/*
 * Serializable record of one game item exchange: the user and phone number, the item and quantity,
 * the order id returned for it, and the outcome flag and message. Every field is a String,
 * including the quantity and the success flag, so callers must agree on their text form. The
 * object is filled either through the seven-argument constructor or through the empty constructor
 * and setters.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * <pre>
 * 游戏兑换
 */

public class GameExchange implements Serializable{
	
	/**
	 * Fixed at 1 so serialized copies stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String userId;//用户Id
	private String mobile;//手机号
	private String itemid;//兑换项id
	/**
	 * The quantity is stored as text and is never parsed or range-checked here.
	 */
	private String changenum;//兑换数量
	/**
	 * Set from the order's response rather than by the requester.
	 */
	private String uoid;//订单返回的id
	/**
	 * A String rather than a boolean, so the success value is whatever text the source supplies.
	 */
	private String isSuccess;//是否兑换成功
	private String message;//兑换消息

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getItemid() {
		return itemid;
	}
	public void setItemid(String itemid) {
		this.itemid = itemid;
	}
	public String getChangenum() {
		return changenum;
	}
	public void setChangenum(String changenum) {
		this.changenum = changenum;
	}
	public String getUoid() {
		return uoid;
	}
	public void setUoid(String uoid) {
		this.uoid = uoid;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * Takes the seven Strings in field order, from userId to message; nothing is validated.
	 */
	public GameExchange(String userId, String mobile, String itemid,
			String changenum, String uoid, String isSuccess, String message) {
		super();
		this.userId = userId;
		this.mobile = mobile;
		this.itemid = itemid;
		this.changenum = changenum;
		this.uoid = uoid;
		this.isSuccess = isSuccess;
		this.message = message;
	}
	
	public GameExchange(){
	}
	
	@Override
	public String toString() {
		// Prints all seven fields, including the phone number.
		return "GameExchange [userId=" + userId + ", mobile=" + mobile
				+ ", itemid=" + itemid + ", changenum=" + changenum + ", uoid="
				+ uoid + ", isSuccess=" + isSuccess + ", message=" + message
				+ "]";
	}
    
	
}
