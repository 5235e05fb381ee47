/*
 * Storage paths under the external storage root and the shake-voice endpoints, all fixed once when
 * the class loads.
 */
package com.jalrirex.czg.base;

import android.os.Environment;

/**
 * 公共数据: 文件目录与摇一摇接口
 */
public class CommonData {
	/**
	 * The trailing slash lets subfolders and file names be appended directly, as with audio/ and
	 * photo/ below.
	 */
	public static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/czg/";
	/** 录音目录 */
	public static final String ADUIO_PATH = BASE_PATH + "audio/";
	/** 图片目录 */
	public static final String PHOTO_PATH = BASE_PATH + "photo/";

	/** 上传录音 */
	public static final String VOIC_UPLOAD_PATH = ServerConfig.SERVER + "/tvshake/upload_voice.php";
	/** 查询识别结果 */
	public static final String VOIC_CHECKRESULT_PATH = ServerConfig.SERVER + "/tvshake/check_result.php";
	/** 上报上传错误 */
	public static final String VOIC_UP_ERROR = ServerConfig.SERVER + "/tvshake/upload_error.php";
}
