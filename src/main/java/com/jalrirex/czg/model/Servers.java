package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * Serializable holder for four server strings, mob, fun, user and bbs, with plain getters and
 * setters; SystemInfo keeps one instance, reachable through both getServers and getServer.
 */
public class Servers implements Serializable {
	private static final long serialVersionUID = 1L;
	private String mob;
	private String fun;
	private String user;
	private String bbs;
	public String getMob() {
		return mob;
	}
	public void setMob(String mob) {
		this.mob = mob;
	}
	public String getFun() {
		return fun;
	}
	public void setFun(String fun) {
		this.fun = fun;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getBbs() {
		return bbs;
	}
	public void setBbs(String bbs) {
		this.bbs = bbs;
	}
	
	@Override
	public String toString() {
		return "Servers [mob=" + mob + ", fun=" + fun + ", user=" + user
				+ ", bbs=" + bbs + "]";
	}
}
