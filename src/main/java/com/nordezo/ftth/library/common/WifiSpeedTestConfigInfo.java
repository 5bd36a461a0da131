/*
 * Single mutable static flag that picks the speed-test implementation; it starts true.
 */
package com.nordezo.ftth.library.common;

public class WifiSpeedTestConfigInfo {
    public static boolean isJs = true;//测速实现选择标志
}
