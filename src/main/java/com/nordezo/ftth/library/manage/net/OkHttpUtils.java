/*
 * Holds only a private OkHttp MediaType constant for UTF-8 JSON.
 */
package com.nordezo.ftth.library.manage.net;

import okhttp3.MediaType;

public class OkHttpUtils {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
}
