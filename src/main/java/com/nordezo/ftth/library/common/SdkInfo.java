/*
 * Copies BuildConfig.sdkVersion into a non-final static that code can reassign at runtime.
 */
package com.nordezo.ftth.library.common;

import com.nordezo.ftth.library.BuildConfig;

/**
 * sdk 相关信息
 */
public class SdkInfo {
    public static String SDK_VERSION = BuildConfig.sdkVersion;
}
