/*
 * A base host and a relative path starting with '/', which combine as HOST + VISIT_REPORT_URL.
 */
package com.nordezo.ftth.library.manage.net;

public class Urls {
    public static final String HOST = "https://api.example";
    public static final String VISIT_REPORT_URL = "/zwis/rest/addToSdkLog.action";
}
