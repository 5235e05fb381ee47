/*
 * Models a user profile by adding thirty-five private string fields to BaseEntity. These cover
 * identity and contact data, several avatar variants, registration and last-login data,
 * organization and party names, checked flags, an image code, and third-party platform data such
 * as an access token, an expiry and an open id. Each field has a plain getter and setter with no
 * checks, so values pass through unchanged as text. toString covers only the fields declared here.
 */
package com.jalrirex.czg.model;

import com.jalrirex.czg.model.template.BaseEntity;

/**
 * Api接口用户实体类
 * @ClassName: UserInfo
 */
public class UserInfo extends BaseEntity{
	/**
	 * Declared locally; it takes effect only if BaseEntity makes the class serializable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The five avatar fields (_avatar, avatar, _avatar_all, avatars, avatar_url) are independent.
	 * Setting one never updates the others, so code reading a different one sees its own value, or
	 * null.
	 */
	private String _avatar;
	private String sex;
	private String nickname;
	private String stats;
	private String phpssouid;
	private String email_checked;
	private String userid;
	private String idcard;
	private String lastip;
	private String avatar;
	private String _avatar_all;
	private String organizationid;
	private String organizationname;
	
	private String username;
	private String regip;
	
	private String party_name;
	
	/**
	 * Contact fields and their checked flags are separate strings; setting email or mobile leaves
	 * email_checked and mobile_checked unchanged.
	 */
	private String email;
	private String regdate;
	private String mobile_checked;
	private String avatars;
	private String realname;
	private String lastdate;
	private String username_change_times;
	
	private String mobile;
	/**
	 * Held as plain text with ordinary accessors; its value appears in toString output like every
	 * other field.
	 */
	private String _password;
	private String opAuth;    //运营审核状态
	private String imageCode;//图形验证码
	
	private String avatar_url;
	
	private String platform;
	/**
	 * Token, expiry and timestamps are strings, so an expiry check needs parsing by the caller;
	 * nothing here compares expires_time with the clock.
	 */
	private String access_token;
	private String expires_time;
	private String created_at;
	private String modified_at;
	private String openplatform_openid; //开放平台
	private String auth;
	
	
	/**
	 * Accessor names keep the leading underscore, so bean tools map get_avatar and set_avatar to a
	 * property named _avatar. That property is distinct from avatar, which getAvatar and setAvatar
	 * serve.
	 */
	public String get_avatar() {
		return _avatar;
	}
	public void set_avatar(String _avatar) {
		this._avatar = _avatar;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getStats() {
		return stats;
	}
	public void setStats(String stats) {
		this.stats = stats;
	}
	public String getPhpssouid() {
		return phpssouid;
	}
	public void setPhpssouid(String phpssouid) {
		this.phpssouid = phpssouid;
	}
	public String getEmail_checked() {
		return email_checked;
	}
	public void setEmail_checked(String email_checked) {
		this.email_checked = email_checked;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getIdcard() {
		return idcard;
	}
	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
	public String getLastip() {
		return lastip;
	}
	public void setLastip(String lastip) {
		this.lastip = lastip;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	/**
	 * Same naming rule: this pair maps to the property _avatar_all, not avatar_all.
	 */
	public String get_avatar_all() {
		return _avatar_all;
	}
	public void set_avatar_all(String _avatar_all) {
		this._avatar_all = _avatar_all;
	}
	public String getOrganizationid() {
		return organizationid;
	}
	public void setOrganizationid(String organizationid) {
		this.organizationid = organizationid;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getRegip() {
		return regip;
	}
	public void setRegip(String regip) {
		this.regip = regip;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getRegdate() {
		return regdate;
	}
	public void setRegdate(String regdate) {
		this.regdate = regdate;
	}
	public String getMobile_checked() {
		return mobile_checked;
	}
	public void setMobile_checked(String mobile_checked) {
		this.mobile_checked = mobile_checked;
	}
	public String getAvatars() {
		return avatars;
	}
	public void setAvatars(String avatars) {
		this.avatars = avatars;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	public String getLastdate() {
		return lastdate;
	}
	public void setLastdate(String lastdate) {
		this.lastdate = lastdate;
	}
	public String getUsername_change_times() {
		return username_change_times;
	}
	public void setUsername_change_times(String username_change_times) {
		this.username_change_times = username_change_times;
	}
	
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	/**
	 * Follows the underscore rule too, so the bean property is _password.
	 */
	public String get_password() {
		return _password;
	}
	public void set_password(String _password) {
		this._password = _password;
	}
	public void setOpAuth(String opAuth) {
		this.opAuth = opAuth;
	}
	public String getOpAuth() {
		return opAuth;
	}
	public String getImageCode() {
		return imageCode;
	}
	public void setImageCode(String imageCode) {
		this.imageCode = imageCode;
	}
	public String getOrganizationname() {
		return organizationname;
	}
	public void setOrganizationname(String organizationname) {
		this.organizationname = organizationname;
	}
	public String getParty_name() {
		return party_name;
	}
	public void setParty_name(String party_name) {
		this.party_name = party_name;
	}
	public String getAvatar_url() {
		return avatar_url;
	}
	public void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public String getAccess_token() {
		return access_token;
	}
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
	public String getExpires_time() {
		return expires_time;
	}
	public void setExpires_time(String expires_time) {
		this.expires_time = expires_time;
	}
	public String getCreated_at() {
		return created_at;
	}
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}
	public String getModified_at() {
		return modified_at;
	}
	public void setModified_at(String modified_at) {
		this.modified_at = modified_at;
	}
	public String getOpenplatform_openid() {
		return openplatform_openid;
	}
	public void setOpenplatform_openid(String openplatform_openid) {
		this.openplatform_openid = openplatform_openid;
	}
	/**
	 * For auth and opAuth the setter sits before the getter; behaviour is the same as the other
	 * pairs.
	 */
	public void setAuth(String auth) {
		this.auth = auth;
	}
	public String getAuth() {
		return auth;
	}
	/**
	 * Concatenates all thirty-five fields declared here in declaration order, with null fields
	 * printed as null. Inherited BaseEntity state is not included, because super.toString is not
	 * called.
	 */
	@Override
	public String toString() {
		return "UserInfo [_avatar=" + _avatar + ", sex=" + sex
				+ ", nickname=" + nickname + ", stats=" + stats
				+ ", phpssouid=" + phpssouid + ", email_checked="
				+ email_checked + ", userid=" + userid + ", idcard=" + idcard
				+ ", lastip=" + lastip + ", avatar=" + avatar
				+ ", _avatar_all=" + _avatar_all + ", organizationid="
				+ organizationid + ", organizationname=" + organizationname
				+ ", username=" + username + ", regip=" + regip
				+ ", party_name=" + party_name + ", email=" + email
				+ ", regdate=" + regdate + ", mobile_checked=" + mobile_checked
				+ ", avatars=" + avatars + ", realname=" + realname
				+ ", lastdate=" + lastdate + ", username_change_times="
				+ username_change_times + ", mobile=" + mobile + ", _password="
				+ _password + ", opAuth=" + opAuth + ", imageCode="
				+ imageCode + ", avatar_url=" + avatar_url + ", platform="
				+ platform + ", access_token=" + access_token
				+ ", expires_time=" + expires_time + ", created_at="
				+ created_at + ", modified_at=" + modified_at
				+ ", openplatform_openid=" + openplatform_openid + ", auth="
				+ auth + "]";
	}
	
	
	
	
}
