/*
 * Adds getKey, which returns the library socket StringUtil.getkey result for the given string.
 */
package com.zaltanix.jtwifilib.core.utils;

/**
 * 页面网关密码加解密的秘钥：与 library 的 KeyUtil 同法（MD5、SHA-256、MD5），取页面给的字符串
 */
public class KeyUtil extends com.nordezo.ftth.library.utils.KeyUtil {
    public static String getKey(String str) {
        return com.nordezo.ftth.library.proxy.net.socket.StringUtil.getkey(str);
    }
}
