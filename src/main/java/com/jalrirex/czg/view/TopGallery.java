/*
 * Gallery subclass that adds only the two constructors needed to create it in code or from layout
 * XML.
 */
package com.jalrirex.czg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 首页顶部幻灯
 */
@SuppressWarnings("deprecation")
public class TopGallery extends Gallery {

	public TopGallery(Context context) {
		super(context);
	}

	public TopGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
