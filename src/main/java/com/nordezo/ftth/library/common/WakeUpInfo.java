/*
 * Static session fields for a work order, the LOID and its password, position and region; strings
 * start empty, coordinates 0.0, isFirst true and isSHD false.
 */
package com.nordezo.ftth.library.common;

public class WakeUpInfo {
    public static boolean isFirst = true;
    public static String WORKORDER_CODE = "";
    public static String LOID = "";
    public static String LOID_PASSWORD = "";
    public static double LONGITUDE;//经度
    public static double LATITUDE;//纬度
    public static String CURRENT_CITY = "";//当前城市
    public static String PROVINCE = "";//所在省份
    /**
     * 山东
     */
    public static String city = "山东";
    public static String citycode = "SHD";
    public static boolean isSHD = false;
}
