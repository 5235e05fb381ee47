/*
 * Download contract: each method takes a context, a source URL or list of URLs, and a target path,
 * and returns a Task.
 */
package com.evnoto.util;

import android.content.Context;

import com.evnoto.net.Task;

import java.util.List;

public interface IFileContain {

	Task downLoadFileToUrl(Context context, String url, String path);

	Task downLoadFileToUrls(Context context, List<String> urls, String path);

	Task downLoadFileToUrlNew(Context context, String url, String path);
}
