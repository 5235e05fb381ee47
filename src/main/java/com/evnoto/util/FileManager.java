/*
 * Singleton whose working part turns download requests into Task objects: one URL becomes a
 * DownloadFileTask or DownloadFileTaskNew, and a list becomes a DownloadFilesTask. The tasks are
 * only built here, and the caller must run excute on them. A null return means the input was
 * rejected.
 */
package com.evnoto.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.evnoto.net.Task;
import com.evnoto.net.cb.DownloadFileTask;
import com.evnoto.net.cb.DownloadFileTaskNew;
import com.evnoto.net.cb.DownloadFilesTask;

import java.util.List;

public class FileManager implements IFileContain
{
	private static FileManager instance = null;
	public final static String CACHE_PATH = "/cdtv_mobile/cwzx/cache";
	/**
	 * IMAGES_PATH and SOUND_PATH start and end with "/", the form the download tasks place between
	 * the storage root and the file name.
	 */
	public final static String IMAGES_PATH = "/cdtv_mobile/cwzx/imge/";
	public final static String SOUND_PATH = "/cdtv_mobile/cwzx/sound/";

	public static FileManager instance()
	{
		if (instance == null)
		{
			instance = new FileManager();
		}
		return instance;
	}

	public Task clearCache(Context context)
	{
		return null;
	}

	public Task saveOverlayFiles(Context context, List<Object> s, String path)
	{
		return null;
	}

	public Task saveOverlayFile(Context context, Object s, String path)
	{
		return null;
	}

	public Task LoadFiles(Context context, String path)
	{
		return null;
	}

	public Task LoadFile(Context context, String fileName, String path)
	{
		return null;
	}

	public int getFileCount(String path)
	{
		return 0;
	}

	public List<?> getFileList(String path)
	{
		return null;
	}

	public boolean deleteAllFiles(String path)
	{
		return false;
	}

	public boolean deleteFile(String fileName, String path)
	{
		return false;
	}

	@Override
	public Task downLoadFileToUrl(Context context, String url,String path) {
		Task tk = null;
		// getFileName returns null for a null url or for one with no "." before any "?" or "#", so
		// such URLs yield no task.
		if(FileTool.getFileName(url)!=null){
			tk = new DownloadFileTask(url,path);
		}
		return tk;
	}
	
	@Override
	public Task downLoadFileToUrls(Context context, List<String> urls,String path) {
		Task tk = null;
		// A null or empty list yields null rather than a task.
		if(urls!=null && urls.size()>0){
			tk = new DownloadFilesTask(urls,path);
		}
		return tk;
	}
	
	@Override
	public Task downLoadFileToUrlNew(Context context, String url,String path) {
		Task tk = null;
		if(FileTool.getFileName(url)!=null){
			tk = new DownloadFileTaskNew(url,path);
		}
		return tk;
	}
	
	public Bitmap getImage(String imagePath) { 
        return FileTool.getImage(imagePath); 
    }
}
