package com.nordezo.ftth.lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.nordezo.ftth.lib";
  public static final String BUILD_TYPE = "release";
  public static final boolean ZTConfig = true;
  public static final String baseUrl = "https://ftth.example";
  public static final String baseUrlCESHI = "http://203.0.113.5:18080";
  public static final String baseUrlCESHI2 = "http://203.0.113.135:30098";
  public static final String baseUrlIP = "http://203.0.113.5:18080";
  public static final String sdkVersion = "1.2.0";
  public static final String APPPATH = "";
}
