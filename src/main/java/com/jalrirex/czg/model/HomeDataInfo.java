/*
 * Serializable group of advertisements that share one layout type, with the list held in cons.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页的一组广告
 */
public class HomeDataInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ad_type; //"0" 一行一张大图, 其他 一行三张
	private List<AdvertBean> cons;

	public String getAd_type() {
		return ad_type;
	}
	public void setAd_type(String ad_type) {
		this.ad_type = ad_type;
	}
	public List<AdvertBean> getCons() {
		return cons;
	}
	public void setCons(List<AdvertBean> cons) {
		this.cons = cons;
	}

	@Override
	public String toString() {
		// Prints the list through each AdvertBean's own toString.
		return "HomeDataInfo [ad_type=" + ad_type + ", cons=" + cons + "]";
	}
}
