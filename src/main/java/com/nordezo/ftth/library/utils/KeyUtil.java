/*
 * Derives a key by hashing UserInfo.PASSWORD to lowercase hex with MD5, then SHA-256, then MD5
 * again; a failed step gives null.
 */
package com.nordezo.ftth.library.utils;

import com.nordezo.ftth.library.common.UserInfo;

public class KeyUtil {

    /**
     * 由用户密码依次经MD5、SHA-256、MD5摘要得到Key
     *
     * @return key
     */
    public static String getKey() {
        String key1 = UserInfo.PASSWORD;

        String key2 = MD5Util.MD5SHA(key1, "MD5");

        String key3 = MD5Util.MD5SHA(key2, "SHA-256");

        return MD5Util.MD5SHA(key3, "MD5");
    }

}
