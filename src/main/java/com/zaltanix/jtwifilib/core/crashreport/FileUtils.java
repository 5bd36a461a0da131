/*
 * Lists the files at a path, optionally keeping only names ending in given suffixes. The overloads
 * delegate to the four-argument method with null types and a false flag as defaults, and the
 * listing covers only direct children.
 */
package com.zaltanix.jtwifilib.core.crashreport;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collection;

public class FileUtils {

	private static final String TAG = FileUtils.class.getName();

	/**
	 * 
	 * @param path 路径
	 * @return 结果
	 */
	public static Collection<File> listFiles(String path){
		return listFiles(path,null,false);
	}

	/**
	 *
	 * @param path 路径
	 * @return 结果
	 */
	public static Collection<File> listFiles(String path,boolean delete){
		return listFiles(path,null,delete);
	}
	/**
	 *
	 * @param path 路径
	 * @return 结果
	 */
	public static Collection<File> listFiles(String path, String[] types) {
		return listFiles(path,types,false);
	}

	/**
	 *
	 * @param path 路径
	 * @return 结果
	 */
	public static Collection<File> listFiles(String path, String[] types,boolean delete) {
		// A null or empty path logs an error and returns null rather than an empty list.
		if(path ==null|| TextUtils.isEmpty(path)){
			Log.e(TAG,"路径不能为空");
			return null;
		}
		ArrayList<File> files = new ArrayList<File>();
		File f = new File(path);
		File[] subFiles;
		if (types == null) {
			if (f.isFile()) {
				files.add(f);
			} else {
				// A missing path is neither a file nor a listable directory, so listFiles gives
				// null and the result is empty.
				subFiles = f.listFiles();
				if (subFiles != null) {
					for (File subFile : subFiles) {
						files.add(subFile);
					}
				}
			}
		} else {
			// A plain file is returned alone even when its name matches none of the types.
			if (f.isFile()) {
				files.add(f);
			} else {
				// Each suffix lists the directory again, so a name matching two suffixes appears
				// twice, e.g. a.log with types ".log" and "g".
				for(int i=0;i<types.length;i++){
					subFiles = f.listFiles(new FileFlitter(types[i]));
					if(subFiles!=null){
						for(int j=0;j<subFiles.length;j++){
							files.add(subFiles[j]);
						}
					}
				}
			}
		}

		return files;
	}
	/**
	 * 文件过滤器
	 */
	static class FileFlitter implements FilenameFilter {
		private String type;

		public FileFlitter(String type) {
			this.type = type;
		}

		@Override
		public boolean accept(File dir, String filename) {
			if (filename.endsWith(type)) {
				return true;
			} else {
				return false;
			}
		}
	}
}
