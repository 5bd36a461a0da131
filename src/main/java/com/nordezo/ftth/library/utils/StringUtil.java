/*
 * Makes the socket package's StringUtil reachable from the utils package; getString16 hands the
 * call straight to the parent's static method.
 */
package com.nordezo.ftth.library.utils;

public class StringUtil extends com.nordezo.ftth.library.proxy.net.socket.StringUtil {
    /**
     * 8 位随机十六进制串（SequenceId）
     */
    public static String getString16() {
        return com.nordezo.ftth.library.proxy.net.socket.StringUtil.getString16();
    }
}
