/*
 * Holds eighteen string attributes, among them several category ids, link and target values, a
 * room id, and login, auth and check values, as a serializable bean with a public no-argument
 * constructor. Each field is private with a plain getter and setter that do no validation or
 * conversion, so numbers and flags arrive and leave as text exactly as set. toString lists all
 * eighteen fields.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 类型实体类
 * 
 */
public class TypeDataEntity implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves every field null until a setter runs.
	 */
	public TypeDataEntity() {}
	
	/**
	 * All values are strings, including ids and number, so comparisons are textual: "10" sorts
	 * before "9", and "07" does not equal "7".
	 */
	private String type_id;
	private String login;
	private String auth;
	private String check;
	private String catid;
	private String banner_catid;
	private String live_catid;
	private String vod_banner_catid;
	private String vod_catlist_catid;
	private String gameurl;
	private String target;
	private String url;
	private String number;
	private String center_ad_catid;
	private String id;
	private String fa_id;
	private String fa_title;
	private String roomid;
	
	public String getRoomid() {
		return roomid;
	}
	public void setRoomid(String roomid) {
		this.roomid = roomid;
	}
	
	public String getFa_id() {
		return fa_id;
	}
	public void setFa_id(String fa_id) {
		this.fa_id = fa_id;
	}
	public String getFa_title() {
		return fa_title;
	}
	public void setFa_title(String fa_title) {
		this.fa_title = fa_title;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCenter_ad_catid() {
		return center_ad_catid;
	}
	public void setCenter_ad_catid(String center_ad_catid) {
		this.center_ad_catid = center_ad_catid;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public String getGameurl() {
		return gameurl;
	}
	public void setGameurl(String gameurl) {
		this.gameurl = gameurl;
	}
	public String getVod_catlist_catid() {
		return vod_catlist_catid;
	}
	public void setVod_catlist_catid(String vod_catlist_catid) {
		this.vod_catlist_catid = vod_catlist_catid;
	}
	public String getCatid() {
		return catid;
	}
	public void setCatid(String catid) {
		this.catid = catid;
	}
	public String getBanner_catid() {
		return banner_catid;
	}
	public void setBanner_catid(String banner_catid) {
		this.banner_catid = banner_catid;
	}
	/**
	 * Static accessor for the serialization constant, not an instance property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * @return 返回 live_catid。
	 */
	public String getLive_catid() {
		return live_catid;
	}
	/**
	 * @param live_catid 
	 *            要设置的 live_catid。
	 */
	public void setLive_catid(String live_catid) {
		this.live_catid = live_catid;
	}
	/**
	 * @return 返回 vod_banner_catid。
	 */
	public String getVod_banner_catid() {
		return vod_banner_catid;
	}
	/**
	 * @param vod_banner_catid 
	 *            要设置的 vod_banner_catid。
	 */
	public void setVod_banner_catid(String vod_banner_catid) {
		this.vod_banner_catid = vod_banner_catid;
	}
	
	/**
	 * Setters for the first four fields sit apart from their getters further down; each pair still
	 * maps to exactly one field.
	 */
	public void setType_id(String type_id){
		this.type_id = type_id;
	}
	
	public void setLogin(String login){
		this.login = login;
	}
	
	public void setAuth(String auth){
		this.auth = auth;
	}
	
	public void setCheck(String check){
		this.check = check;
	}

	public String getType_id() {
		return type_id;
	}

	public String getLogin() {
		return login;
	}

	public String getAuth() {
		return auth;
	}

	public String getCheck() {
		return check;
	}
	/**
	 * Field order here follows the declarations, not the order of the accessors above.
	 */
	@Override
	public String toString() {
		return "TypeDataEntity [type_id=" + type_id + ", login=" + login
				+ ", auth=" + auth + ", check=" + check + ", catid=" + catid
				+ ", banner_catid=" + banner_catid + ", live_catid="
				+ live_catid + ", vod_banner_catid=" + vod_banner_catid
				+ ", vod_catlist_catid=" + vod_catlist_catid + ", gameurl="
				+ gameurl + ", target=" + target + ", url=" + url + ", number="
				+ number + ", center_ad_catid=" + center_ad_catid + ", id="
				+ id + ", fa_id=" + fa_id + ", fa_title=" + fa_title
				+ ", roomid=" + roomid + "]";
	}
	
}
