/*
 * Task that downloads one URL to path plus getFileName(url), with no storage root added; excute
 * returns 2 after onSuccess when the save completes, else 3 after onError.
 */
package com.evnoto.net.cb;

import com.evnoto.net.Task;
import com.evnoto.util.FileTool;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadFileTaskNew extends Task {

	private String url;
	private String path;

	public DownloadFileTaskNew(String url, String path) {
		super();
		this.url = url;
		this.path = path;
		
	}

	@Override
	public int excute() {
		boolean IsSuc = false;
		try {
			URL ur = new URL(url);
			InputStream is = ur.openStream();
			// path is used as given, so it must be a full directory ending in "/".
			String absFilePath = path + FileTool.getFileName(url);
			IsSuc = FileTool.FileOutputStream(absFilePath, is);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		int state = 0;
		if(IsSuc){
			state = 2;
			this.onSuccess("成功");
		}else{
			state = 3;
			this.onError("失败");
		}
		return state;
	}
}
