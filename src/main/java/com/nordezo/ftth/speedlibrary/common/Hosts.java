/*
 * Holds the backend host and endpoint paths as constants; each path starts with a slash, so it can
 * be appended directly to HOST.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * Host address of server
 */

public interface Hosts {
	public static final String HOST = "https://speedtest-backend.example";
	public static final String SPEEDTESTURL = "/zwis/rest/getCesudownurl.action";

	public static final String ERRO_INFO_COMMIT_URL = "/sdk/errorMassage";//log上传接口
	public static final String SPEEDTEST_RESULT_COMMIT_URL = "/sdk/appReport";//宽带测速结果上传接口
}
