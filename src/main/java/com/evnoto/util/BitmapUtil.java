/*
 * Bitmap helpers that write a bitmap to a JPEG file and load a drawable resource.
 */
package com.evnoto.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

	/** 把图片存成 jpg 文件 */
	public static void storeToSD(String path, Bitmap bitmap) throws IOException {
		File file = new File(path);
		// Creates any missing directories; path must have a parent, because getParentFile returns
		// null otherwise.
		file.getParentFile().mkdirs();
		FileOutputStream fos = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
		} finally {
			// Closed in finally, so the file handle is released even when compress or flush
			// throws.
			fos.close();
		}
	}

	public static Drawable getDrawable(Context context, int resId) {
		return context.getResources().getDrawable(resId);
	}
}
