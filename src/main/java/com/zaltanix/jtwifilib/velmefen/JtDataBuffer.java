package com.zaltanix.jtwifilib.velmefen;

/**
 * 页面会话数据
 */
public class JtDataBuffer {
    /**
     * 页面保存的用户 token
     */
    public static String token = "";
}
