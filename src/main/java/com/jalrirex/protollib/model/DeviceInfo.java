/*
 * Serializable record of the phone a request comes from: operating system and version, model,
 * screen resolution, device number, GPS, carrier code and name, network type and IP address. All
 * ten fields are plain Strings that are copied without parsing or checks, so their format depends
 * entirely on whoever fills them. Objects are built either with the full ten-argument constructor
 * or with the empty one followed by setters.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * <pre>
 * 设备信息
 */

public class DeviceInfo implements Serializable {
	
	/**
	 * Fixed at 1 so serialized copies stay readable as long as the fields keep a compatible shape.
	 */
	private static final long serialVersionUID = 1L;
	private String operate_system;//手机操作系统
	private String system_version;//手机系统版本
	private String mobile_model;//手机型号
	private String mobile_resolution;//手机分辨率
	private String device_number;//设备号
	/**
	 * GPS is held as a single string; nothing here splits it or checks its form.
	 */
	private String user_gps;//GPS
	/**
	 * The carrier code and the carrier name are separate fields, so one can be set without the
	 * other.
	 */
	private String network_operator;//运营商代码
	private String network_operator_name;//运营商名称
	private String network_type;//网络类型
	private String ip;//IP地址
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * All ten parameters are Strings, so passing them in the wrong order still compiles; the order
	 * must match the field list, starting with operate_system and ending with ip.
	 */
	public DeviceInfo(String operate_system, String system_version,
			String mobile_model, String mobile_resolution, String device_number,
			String user_gps, String network_operator,
			String network_operator_name, String network_type, String ip) {
		super();
		this.operate_system = operate_system;
		this.system_version = system_version;
		this.mobile_model = mobile_model;
		this.mobile_resolution = mobile_resolution;
		this.device_number = device_number;
		this.user_gps = user_gps;
		this.network_operator = network_operator;
		this.network_operator_name = network_operator_name;
		this.network_type = network_type;
		this.ip = ip;
	}
	
	public String getOperate_system() {
		return operate_system;
	}
	public void setOperate_system(String operate_system) {
		this.operate_system = operate_system;
	}
	public String getSystem_version() {
		return system_version;
	}
	public void setSystem_version(String system_version) {
		this.system_version = system_version;
	}
	public String getMobile_model() {
		return mobile_model;
	}
	public void setMobile_model(String mobile_model) {
		this.mobile_model = mobile_model;
	}
	public String getMobile_resolution() {
		return mobile_resolution;
	}
	public void setMobile_resolution(String mobile_resolution) {
		this.mobile_resolution = mobile_resolution;
	}
	public String getDevice_number() {
		return device_number;
	}
	public void setDevice_number(String device_number) {
		this.device_number = device_number;
	}
	public String getUser_gps() {
		return user_gps;
	}
	public void setUser_gps(String user_gps) {
		this.user_gps = user_gps;
	}
	public String getNetwork_operator() {
		return network_operator;
	}
	public void setNetwork_operator(String network_operator) {
		this.network_operator = network_operator;
	}
	public String getNetwork_operator_name() {
		return network_operator_name;
	}
	public void setNetwork_operator_name(String network_operator_name) {
		this.network_operator_name = network_operator_name;
	}
	public String getNetwork_type() {
		return network_type;
	}
	public void setNetwork_type(String network_type) {
		this.network_type = network_type;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	
	/**
	 * Leaves every field null until the setters fill it in.
	 */
	public DeviceInfo(){
		
	}

	@Override
	public String toString() {
		// Lists every field, including device number, GPS and IP, so any log line that prints this
		// object carries those values too.
		return "DeviceInfo [operate_system=" + operate_system
				+ ", system_version=" + system_version + ", mobile_model="
				+ mobile_model + ", mobile_resolution=" + mobile_resolution
				+ ", device_number=" + device_number + ", user_gps=" + user_gps
				+ ", network_operator=" + network_operator
				+ ", network_operator_name=" + network_operator_name
				+ ", network_type=" + network_type + ", ip=" + ip + "]";
	}
	
}
