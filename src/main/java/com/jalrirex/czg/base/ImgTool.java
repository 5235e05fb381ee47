/*
 * Universal Image Loader display options for home page images and ads, built once at class load,
 * with memory and disk caching on.
 */
package com.jalrirex.czg.base;

import android.graphics.Bitmap;

import com.jalrirex.czg.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片加载参数
 */
public class ImgTool {
	/** 首页幻灯切换间隔(毫秒) */
	public static final int SWITCH_GALLERY_INTEVAL = 5000;

	public static DisplayImageOptions ad_options = options(0);
	public static DisplayImageOptions options_home_top = options(R.drawable.ic_launcher);
	public static DisplayImageOptions options_home_midle1 = options(R.drawable.ic_launcher);
	public static DisplayImageOptions options_home_midle2 = options(R.drawable.ic_launcher);

	/**
	 * Uses one drawable for loading, empty URI and failure; RGB_565 takes two bytes per pixel,
	 * half of ARGB_8888, and has no alpha.
	 */
	private static DisplayImageOptions options(int placeholder) {
		return new DisplayImageOptions.Builder().showImageOnLoading(placeholder).showImageForEmptyUri(placeholder)
				.showImageOnFail(placeholder).cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
