/*
 * Serializable host and port pair for a log server.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 日志服务器地址
 */
public class LogServer implements Serializable {
	private static final long serialVersionUID = 1L;
	private String server_ip;
	/**
	 * An int field, so it stays 0 when never set.
	 */
	private int server_port;

	public String getServer_ip() {
		return server_ip;
	}
	public void setServer_ip(String server_ip) {
		this.server_ip = server_ip;
	}
	public int getServer_port() {
		return server_port;
	}
	public void setServer_port(int server_port) {
		this.server_port = server_port;
	}

	@Override
	public String toString() {
		return "LogServer [server_ip=" + server_ip + ", server_port=" + server_port + "]";
	}
}
