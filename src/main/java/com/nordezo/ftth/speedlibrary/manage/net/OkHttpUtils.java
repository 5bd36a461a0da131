/*
 * Holds a private OkHttp media type for UTF-8 JSON, parsed once when the class loads.
 */
package com.nordezo.ftth.speedlibrary.manage.net;

import okhttp3.MediaType;

public class OkHttpUtils {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

}
