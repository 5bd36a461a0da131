/*
 * Derives a key from UserInfo.PASSWORD by chaining MD5, SHA-256 and MD5, each applied to the
 * previous lowercase hex text, so the result is 32 hex characters.
 */
package com.nordezo.ftth.speedlibrary.utils;

import com.nordezo.ftth.speedlibrary.common.UserInfo;

public class KeyUtil {
    public static String getKey(){
        String key = null;
        //将密码进行md5加密后进行sha-256加密后再md5加密
        String password = UserInfo.PASSWORD;
        String firstResult = MD5Util.MD5SHA(password, "MD5");
        // If any step returns null, the next MD5SHA call fails inside its own try and returns
        // null, so getKey yields null.
        String secondResult = MD5Util.MD5SHA(firstResult, "SHA-256" );
        key = MD5Util.MD5SHA(secondResult, "MD5");
        return key;
    }
}
