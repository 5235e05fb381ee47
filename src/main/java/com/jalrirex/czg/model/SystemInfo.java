/*
 * Aggregates system-wide settings into one Serializable object: update info, servers, a log
 * server, menu blocks, other-module data, a boot advert and several time values. Some fields are
 * public and also have accessors, so callers can reach them either way. getServer/setServer and
 * getServers/setServers read and write the same servers field.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;
import java.util.List;

public class SystemInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public long nowTime;
	public UpdateInfo updateInfo;
	public Servers servers;
	public LogServer logServer;
	/**
	 * 记录别的模块的信息
	 */
	private List<SystemInfoOther> otherMod;
	/**
	 * Menu blocks, each holding a MenusEntity tree as defined in Block.
	 */
	private List<Block> blocks;
	private boolean needOnClick;
	public long getLastadd() {
		return lastadd;
	}
	public void setLastadd(long lastadd) {
		this.lastadd = lastadd;
	}
	public long lastadd;

	public List<Block> getBlocks() {
		return blocks;
	}
	public void setBlocks(List<Block> blocks) {
		this.blocks = blocks;
	}
	
	public Servers getServers() {
		return servers;
	}
	public void setServers(Servers servers) {
		this.servers = servers;
	}
	public boolean isNeedOnClick() {
		return needOnClick;
	}
	public void setNeedOnClick(boolean needOnClick) {
		this.needOnClick = needOnClick;
	}
	
	public List<SystemInfoOther> getOtherMod() {
		return otherMod;
	}
	
	public void setOtherMod(List<SystemInfoOther> otherMod) {
		this.otherMod = otherMod;
	}
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public long getNowTime() {
		return nowTime;
	}
	public void setNowTime(long nowTime) {
		this.nowTime = nowTime;
	}
	public UpdateInfo getUpdateInfo() {
		return updateInfo;
	}
	public void setUpdateInfo(UpdateInfo updateInfo) {
		this.updateInfo = updateInfo;
	}
	public Servers getServer() {
		return servers;
	}
	public void setServer(Servers server) {
		this.servers = server;
	}
	public LogServer getLogServer() {
		return logServer;
	}
	public void setLogServer(LogServer logServer) {
		this.logServer = logServer;
	}

	private BootAdBean bootAd;
	/**
	 * Boxed Long, so unlike nowTime and lastadd it is null when absent; unboxing it into a long
	 * without a check throws NullPointerException.
	 */
	private Long bootAdTime;

	public BootAdBean getBootAd() {
		return bootAd;
	}

	public void setBootAd(BootAdBean bootAd) {
		this.bootAd = bootAd;
	}

	public Long getBootAdTime() {
		return bootAdTime;
	}

	public void setBootAdTime(Long bootAdTime) {
		this.bootAdTime = bootAdTime;
	}

	@Override
	public String toString() {
		// bootAd is printed between quotes even though it is an object, so its own toString output
		// appears inside them.
		return "SystemInfo{" +
				"nowTime=" + nowTime +
				", updateInfo=" + updateInfo +
				", servers=" + servers +
				", logServer=" + logServer +
				", otherMod=" + otherMod +
				", blocks=" + blocks +
				", needOnClick=" + needOnClick +
				", lastadd=" + lastadd +
				", bootAd='" + bootAd + '\'' +
				", bootAdTime=" + bootAdTime +
				'}';
	}
}
