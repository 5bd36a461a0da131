package com.nordezo.ftth.speedlibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.nordezo.ftth.speedlibrary";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  public static final String baseUrlIP = "http://203.0.113.10:18080";
  public static final String baseUrlCESHI = "http://203.0.113.10:18080";
  public static final String baseUrlCESHI2 = "http://203.0.113.11:30098";
  public static final String baseUrl = "https://speedtest-backend.example";
  public static final String APPPATH = "";
  public static final String sdkVersion = "1.2.0";
  public static final boolean ZTConfig = true;
}
