/*
 * Static helpers for file work on external storage: turning URLs into local names, creating and
 * deleting files and directories, reading text, measuring space and saving streams. Some methods
 * prefix the storage root themselves (isSDDirFileExist, createSDDir, deleteSDSubFilesExceptSubDir,
 * getAbsoluteFilePath), while others take the path as given (isFileExist, createDirPrefixx,
 * FileOutputStream, readFile). Saving runs FileOutputStream, then checkDirectory, then
 * reBuildFile, then a buffered copy.
 */
package com.evnoto.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.evnoto.security.MD5Tool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 *# SD卡根目录： Environment.getExternalStorageDirectory().getPath()
 *# SD卡剩余空间(kb)：  getFreeSpaceOnSDcard()
 *# SD卡剩余空间(kb)：  getSDFreeSpace()
 *# 创建文件夹(包括父目录文件夹)：  createFile(String fileDir)
 *# 获得SD根目录起的文件绝对路径：getAbsoluteFilePath("aaa","/");
 *# 判断SD卡上的文件夹或文件是否存在(根目录起)(不补全)：   isFileExist(String absoutPath) 
 *# 存储文件(补全路径，独立的路径中补全)：FileOutputStream(String fullPath, InputStream i)
 *# 从SD卡中读取文件(补全路径，独立的路径中补全)：readFile(String path)
 *# 本地删除文件：delFile(String path)
 *# 按条件删除本地文件(补全路径，独立的路径中补全)：deleteSDSubFilesExceptSubDir(String dir)
 *# 在本地创建不存在文件夹(补全路径，独立的路径中补全)：createDirPrefixx(String fileDir)
 *# 在本地创建不存在文件、文件夹(补全路径，独立的路径中补全)：creatFilePrefixx(String fullPath)
 *# 获得url中的最后的文件名：getFileNameNoSuffix(String url)
 *# 获得修改后的的文件名(MD5加密)：getFileName(String url)  
 *# 获得url最后一级的文件名(带类型)：getFileNameWithType(String url)
 *# 删除本地文件：deleteFileNoPrefix(String path)
 *# 获得文件夹大小：getFolderSize(File file)
 *
 */
public class FileTool {

	/**
	 * 获得url最后一级的文件名(带类型)
	 * @param url
	 * @return
	 */
	public static String getFileNameWithType(String url)
	{
		try
		{
			String fileName = null;

			int i = url.lastIndexOf("/");

			fileName = url.substring(i+1);

			return fileName;

		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}

	}
	
	/**
	 * 在本地创建不存在文件、文件夹
	 * @param fullPath 完整路径
	 * @throws IOException
	 */
	public static void creatFilePrefixx(String fullPath) throws IOException {
		
		// fullPath must contain "/"; otherwise substring(0, -1) throws
		// StringIndexOutOfBoundsException, which is not caught here.
		String filePath = fullPath.substring(0, fullPath.lastIndexOf("/"));
		createDirPrefixx(filePath);
		
		File myFile = new File(fullPath);
		// An existing file is left as it is, unlike reBuildFile, which recreates it empty.
		if (!myFile.exists())
			myFile.createNewFile();
		
	}
	
	/**
	 * spath="a/b/d/aa.txt"
	 * 获取SD卡上指定路径的文件是否存在
	 * @param spath
	 * @return
	 */
	public static boolean isSDDirFileExist(String spath) {

		// spath is relative to the external storage root, and a separator is inserted between the
		// two.
		File f = new File(Environment.getExternalStorageDirectory()
				+ File.separator + spath);
		if (f.exists()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 在SD卡上创建一个文件夹
	 * 
	 * @param fileDir "a"
	 */
	public static void createSDDir(String fileDir) {
		
		File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + fileDir);
		if (!file.exists()) {
			file.mkdirs();
		}
	}
	
	/**
	 * 在本地创建不存在文件夹
	 * @param fullPath 完整文件夹路径
	 */
	public static void createDirPrefixx(String fullPath) {
		File newPath = new File(fullPath);
		if (!newPath.exists()) {
			newPath.mkdirs();
		}
	}
	
	/** 以行为单位读取文件，常用于读面向行的格式化文件 */  
	public static String readFile(String strFilePath)  
	{  
	    // Stays "" when ObjTool.isNotNull rejects the path, when it names a directory or when it
	    // cannot be opened, so callers cannot tell an empty file from a failure.
	    String fileContent = "";  
	    	  
	    if ( !ObjTool.isNotNull(strFilePath)  )  
	    {  
	        Log.e("FileTool.readTxtFile()", "目录为空");	    	
	    }  
	    else  
	    {  
	    	File file = new File(strFilePath);
	        if ( file.isDirectory() )  
	        {  
	        	Log.e("FileTool.readTxtFile()", "目录是文件夹不是文件");
	        }  
	        else  
	        {	 
	        	
	        	InputStream instream = null;
		 		try {
		 			instream = new FileInputStream(file);				
					if (instream != null)  
					{  
						InputStreamReader inputreader = new InputStreamReader(instream);  
						BufferedReader buffreader = new BufferedReader(inputreader);  
						String line = "";  
						while (( line = buffreader.readLine()) != null)	{
							// readLine drops line terminators, so each line is re-ended with "\n",
							// the last one too: "a\r\nb" reads back as "a\nb\n".
							fileContent += line + "\n";  
		            	}  
						closeInputStream(instream);
					}
					else
					{
						closeInputStream(instream);
					}
				} catch (FileNotFoundException e) {
					Log.e("FileTool.readTxtFile()", "文件不存在");
					closeInputStream(instream);
				} catch (IOException e) {
					e.printStackTrace();
					closeInputStream(instream);
				}finally {
					closeInputStream(instream);
				}
	        } 
	    } 
	    return fileContent;  
	}
	
	/**
	 * 创建文件夹(包括父目录文件夹)
	 * @param path
	 */

	public static void createFile(String path) {
		// Makes path and any missing parents as directories, never as a regular file.
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}
	}
	
	/**
	 * SD卡的剩余空间(kb)
	 * @return
	 */
	public static long getFreeSpaceOnSDcard() {
		StatFs statfs = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// Computed in double because both StatFs values are int and their product can exceed the
		// int range; 1000 blocks of 4096 bytes give 4,096,000 / 1024 = 4000 KB. The cast below
		// drops any fraction.
		double sdFreeKB = ((double) statfs.getAvailableBlocks() * (double) statfs
				.getBlockSize()) / 1024;
		return (long) sdFreeKB;
	}
	
	/**
	 * 获取url中带类型的名字
	 * 
	 * @param url
	 * @return
	 */
	public static String getFileNameHasSuffix(String url) {
		try {
			String fileName = null;
			int i = url.lastIndexOf("/");
			fileName = url.substring(i + 1);
			return fileName;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}
	
	/**
	 * 获取url中不带类型的名字
	 * 
	 * @param url
	 * @return
	 */
	public static String getFileNameNoSuffix(String url) {
		try {
			String fileName = null;
			int i = url.lastIndexOf("/");

			int start = url.lastIndexOf(".");

			fileName = url.substring(i + 1, start);

			return fileName;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}
	
	/**
	 * 判断sd卡是否准备好
	 * @return
	 */
	public static boolean isSDExist() {
		// MEDIA_MOUNTED means mounted with read and write access; a read-only or absent card gives
		// false.
		if (Environment.getExternalStorageState().equalsIgnoreCase(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 取得文件夹大小
	 * 
	 * @param file
	 * @return
	 */
	public static long getFolderSize(File file) {
		long size = 0;
		try {
			// listFiles returns null for a plain file or an unreadable directory; the resulting
			// exception is caught, so that level keeps only what it had summed, and a plain file
			// passed in gives 0.
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}
	
	/**
	 * 获得sd卡根目录路径
	 * 
	 * @return
	 */
	public static String getSDpath() {
		// There is no trailing separator, so appended directories must begin with "/".
		return Environment.getExternalStorageDirectory().getPath();
	}
	
	/**
	 * 判断SD卡上的文件夹或文件是否存在(根目录起)（起始根目录未补全）
	 * @param absoutPath C:/SD/a/b/d/aa.txt(绝对文件路径)
	 * @return
	 */
	public static boolean isFileExist(String absoutPath) {
		
		// Nothing is prefixed, so absoutPath must already include the storage root.
		File file = new File(absoutPath);
		return file.exists();
	}
	
	public static void delFile(String path) {
		File f = new File(path);
		// File.delete does not remove a non-empty directory; delSDFileRecursion handles trees.
		if (f.exists()) {
			f.delete();
		}
	}
	
	public static String deleteFileNoPrefix(String userPath) {

		String backinfo = null;
		// Only the mount state is checked: null is returned once deletion has been attempted,
		// whether or not it removed anything, and a message is returned when storage is not
		// mounted.
		String status = android.os.Environment.getExternalStorageState();
		if (status.equals(android.os.Environment.MEDIA_MOUNTED)) {
			File file = new File(userPath);
			delSDFileRecursion(file);
		} else {
			backinfo = "路径不存在,删除失败";
		}

		return backinfo;
	}
	
	public static void delSDFileRecursion(File file) {
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			// Children go first because File.delete fails on a directory that still has entries.
			for (int i = 0; i < files.length; i++) {
				delSDFileRecursion(files[i]);
			}
			file.delete();
		} else {
			file.delete();
		}
	}
	
	/**
	 * 
	 * 此方法可删除给定文件夹下面的所有文件 根据实际需要，添加过滤器
	 * 
	 * @param sdPath
	 */
	public static void deleteSDSubFilesExceptSubDir(String sdPath) {
		File file = new File(Environment.getExternalStorageDirectory()
				+ File.separator + sdPath);
		// 此过滤器判断该File对象(即该路径)是否为文件夹(目录),如果是则返回false表示不接收
		File[] subFiles = file.listFiles(new FileFilter() {

			@Override
			public boolean accept(File pathname) {
				// Only direct regular files are deleted; subdirectories and everything inside them
				// are kept.
				if (pathname.isDirectory()) {

					return false;
				}
				return true;
			}
		});
		if (subFiles != null) {
			for (int i = 0; i < subFiles.length; i++) {
				File subFile = subFiles[i];
				subFile.delete();
			}
		}

	}
	/**
	 * 
	 * 获得SD卡可用剩余空间(kb)
	 * */
	public static long getSDFreeSpace() {

		StatFs statfs = new StatFs(Environment.getExternalStorageDirectory()

		.getPath());

		double sdFreeKB = ((double) statfs.getAvailableBlocks() * (double) statfs

		.getBlockSize()) / 1024;

		return (long) (sdFreeKB);

	}

	/**
	 * 将输入流保存到指定文件filePath
	 * @param filePath 文件完整路径
	 * @param mInputStream
	 * @return true:保存成功;false:保存失败
	 */
	public static boolean FileOutputStream(String filePath,InputStream mInputStream) { 
		boolean isDone=false;
		
		// Once the try below is reached, mInputStream is closed here in every outcome, so callers
		// hand over the stream and must not reuse it.
		if (mInputStream==null) return isDone;
		if (filePath==null || filePath.trim().equals("")) return isDone;
		
		FileOutputStream fos = null; 
		try { 
			checkDirectory(filePath);
			// reBuildFile deletes any existing file and creates it empty; it runs twice, first
			// only to test for null and then for the file actually opened.
			if (ObjTool.isNotNull(reBuildFile(filePath))) {
			
				fos = new FileOutputStream(reBuildFile(filePath)); 
				byte[] buffer = new byte[1024]; 
				int len = 0; 
				// Copies in 1024-byte chunks until read returns -1, writing only the len bytes
				// each read filled.
				while ((len = mInputStream.read(buffer)) != -1) { 
					fos.write(buffer, 0, len); 
				} 
				isDone=true;
			
			} else {
				Log.e("FileTool.FileOutputStream()", "没有找到SD卡");
				isDone=false;
			}
		} catch (IOException ioe) { 
			// A failed read or write returns false and can leave a partly written file at
			// filePath.
			isDone=false;
		} finally {
			closeFileOutputStream(fos);
			closeInputStream(mInputStream);
		}

		return isDone; 
	}

	/**
	 * 重建文件
	 * @param path 文件路径
	 * @return
	 */
	public static File reBuildFile(String path)
	{
		File file = null;
		
		// Returns null for a blank path or when createNewFile throws.
		if (path==null || path.trim().equals("")) return file;
		checkDirectory(path);
		file = new File(path);
		try {
			if (file.exists())
				file.delete();
			file.createNewFile();
		} catch (IOException ex) {
			file = null;
			Log.e("----->", "文件重建错误" + ex.getMessage());
		}
		return file;
	}

	/**
	 * 创建文件所在的目录
	 * @param path 文件路径(a/b/aa.txt)
	 */
	public static void checkDirectory(String path) {
		
		if (path==null || path.trim().equals("")) return;
		
		// 取出所要建立的目录的名称
		String directoryName = path.substring(0,path.lastIndexOf("/"));
		// path must contain "/": "a/b/aa.txt" gives directory "a/b", and without a "/"
		// substring(0, -1) throws.
		File file= new File(directoryName);
		
		if (!file.exists())
			file.mkdirs(); 
	}

	private static void closeFileOutputStream(FileOutputStream arg)
	{
		// Null is ignored and close failures are only logged.
		if (arg!=null)
		{
			try
			{
				arg.close();
			}
			catch(IOException ex)
			{
				Log.e("FileUtil", ex.toString());
			}
		}
	}
	
	private static void closeInputStream(InputStream arg)
	{
		if (arg!=null)
		{
			try
			{
				arg.close();
			}
			catch(IOException ex)
			{
				Log.e("FileUtil", ex.toString());
			}
		}
	}
	
	/**
	 * 从本地路径读取图片
	 * @param imagePath 图片路径
	 * @return
	 */
	public static Bitmap getImage(String imagePath) { 
        BitmapFactory.Options options = new BitmapFactory.Options(); 
        // false requests a full pixel decode; decodeFile returns null when the file is missing or
        // cannot be decoded.
        options.inJustDecodeBounds = false; 
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);// imagePath为图片路径 
        return bitmap; 
    }
	
	/**
	 * 根据文件URL生成本地文件的名称 使用url的md5值
	 * 
	 * @param url
	 * @return
	 */
	public static String getFileName(String url) {
		String newFileName = null;
		if (url != null) {
			String[] arr = url.split("[?#]")[0].split("\\.");
			if (arr != null && arr.length > 1) {
				int lenth = arr.length;
				newFileName = MD5Tool.md5(url)+ (arr[lenth-1].contains("/") ? "" : "." +arr[lenth-1]);
			}
		}
		return newFileName;
	}
	
	/**
	 * 写文件信息到文件
	 * @param fileName 文件路径
	 * @param write_str 写入的信息
	 * @throws IOException
	 */
	public static void writeFileSdcardFile(String fileName,String write_str) throws IOException
	{ 
		// Overwrites any existing file and encodes write_str with the platform default charset;
		// fileName must contain "/" for checkDirectory.
		checkDirectory(fileName);
		FileOutputStream fout = new FileOutputStream(fileName); 
		try {
			byte[] bytes = write_str.getBytes(); 
			fout.write(bytes); 
		} finally {
			fout.close(); 
		}
	}
	
	/**
	 * 根据url和以SD卡根目录起的文件夹路径获取绝对路径
	 * 
	 * @param url 文件url
	 * @param directory sd卡上的文件夹路径（/a/b/）
	 * @return
	 */
	public static String getAbsoluteFilePath(String url,String directory){
		// directory must begin and end with "/": "/a/b/" gives the storage root + "/a/b/" +
		// getFileName(url), the same path DownloadFileTask and DownloadFilesTask write to.
		return getSDpath()+directory+getFileName(url);
	}
	
}
