/*
 * Carries string values from other modules, kept in SystemInfo's otherMod list, plus an Integer
 * infogetor, all exposed through plain getters and setters.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

public class SystemInfoOther implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 熊猫传递的信息
	 */
	private  String panda;
	
	private String shuangbai;
	/**
	 * 相关的传递新闻ID
	 */
	private String nianhua_cai;
	private String nianhua_guanlian;
	private String nianhua_huan;
	/**
	 * Starts at 0 rather than null, but as a boxed Integer it can still be set to null through the
	 * setter or deserialization, so callers that unbox it need a null check.
	 */
	private Integer infogetor=0;
	
	
	public String getPanda() {
		return panda;
	}

	public void setPanda(String panda) {
		this.panda = panda;
	}

	public String getShuangbai() {
		return shuangbai;
	}

	public void setShuangbai(String shuangbai) {
		this.shuangbai = shuangbai;
	}

	public String getNianhua_cai() {
		return nianhua_cai;
	}

	public void setNianhua_cai(String nianhua_cai) {
		this.nianhua_cai = nianhua_cai;
	}

	public String getNianhua_guanlian() {
		return nianhua_guanlian;
	}

	public void setNianhua_guanlian(String nianhua_guanlian) {
		this.nianhua_guanlian = nianhua_guanlian;
	}

	public String getNianhua_huan() {
		return nianhua_huan;
	}

	public void setNianhua_huan(String nianhua_huan) {
		this.nianhua_huan = nianhua_huan;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}



	public Integer getInfogetor() {
		return infogetor;
	}

	public void setInfogetor(Integer infogetor) {
		this.infogetor = infogetor;
	}

	@Override
	public String toString() {
		return "SystemInfoOther [panda=" + panda + ", shuangbai=" + shuangbai
				+ ", nianhua_cai=" + nianhua_cai + ", nianhua_guanlian="
				+ nianhua_guanlian + ", nianhua_huan=" + nianhua_huan
				+ ", infogetor=" + infogetor + "]";
	}
}
