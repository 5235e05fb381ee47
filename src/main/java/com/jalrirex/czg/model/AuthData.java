/*
 * Serializable pair of a login token and a user string, with plain getters and setters.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 页面登录成功后传回的登录信息
 */
public class AuthData implements Serializable {
	private static final long serialVersionUID = 1L;
	private String token;
	private String user;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
}
