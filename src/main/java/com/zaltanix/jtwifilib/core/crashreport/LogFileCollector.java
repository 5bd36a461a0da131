/*
 * Declares a log-file collection call; callers must be ready for a null result.
 */
package com.zaltanix.jtwifilib.core.crashreport;

import android.content.Context;

import java.io.IOException;

public class LogFileCollector {

	/**
	 * 预留接口，目前始终返回 null
	 */
	public String collectLogFile(Context context, String filePath,
			int maxLine) throws IOException {
		return null;
	}
}
