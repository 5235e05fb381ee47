/*
 * Task that downloads a list of URLs into the storage root plus path, skipping any whose target
 * file already exists; excute returns 2 with onSuccess only when every URL ends up saved or
 * present, else 3 with onError.
 */
package com.evnoto.net.cb;

import com.evnoto.net.Task;
import com.evnoto.util.FileTool;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class DownloadFilesTask extends Task {
	private List<String> listUrl;
	private String path;
	public DownloadFilesTask(List<String> urls, String path) {
		super();
		this.listUrl = urls;
		this.path = path;
	}

	@Override
	public int excute() {
		boolean IsSuc = false;
		int sucCount = 0;
		// An exception stops the loop, so later URLs are never tried and the count stays short.
		try {
			for (String url : listUrl) {
				// Tests the same path the download below writes to, so an earlier download counts
				// as a success.
				if (!FileTool.isFileExist(FileTool.getAbsoluteFilePath(url,path))) {
					URL ur = new URL(url);
					InputStream is = ur.openStream();
					String absFilePath = FileTool.getSDpath()+path + FileTool.getFileName(url);
					IsSuc = FileTool.FileOutputStream(absFilePath, is);
				}else{
					IsSuc = true;
				}
				if (IsSuc) sucCount++;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		int state = 0;
		if(sucCount == listUrl.size()){
			state = 2;
			this.onSuccess("成功");
		}else{
			state = 3;
			this.onError("失败");
		}
		return state;
	}
}
