/*
 * Plain holder for banner image references and their tip texts, kept as two public lists.
 */
package com.jalrirex.czg.model;

import java.util.List;

/**
 * 
 * 模块名字：BannerModel
 * 模块功能描述：轮超Banner模型
 */
public class BannerModel {
	public List<String> imgs;
	public List<String> tips;
}
