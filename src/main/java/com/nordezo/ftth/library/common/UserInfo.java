package com.nordezo.ftth.library.common;

/**
 * 存储 用户信息
 */
public class UserInfo {
    /**
     * These are mutable statics. IP starts with the same address as Common.address, but the two
     * are kept apart.
     */
    public static String USER = "user";//账号
    public static String PASSWORD = "";//密码
    public static String IP = "192.168.1.1";//光纤猫地址
}
