/*
 * One shared Gson instance with default settings for the app.
 */
package com.nordezo.ftth.library.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
