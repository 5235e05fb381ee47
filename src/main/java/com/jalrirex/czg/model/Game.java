/*
 * Serializable class with no fields, only a fixed serialVersionUID.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 电视台的游戏
 */
public class Game implements Serializable {
	private static final long serialVersionUID = 1L;
}
