package com.symetec.gcp_android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.symetec.gcp_android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 133;
  public static final String VERSION_NAME = "4.1.133";
  public static final String HOST = "http://api.service.example/";
  public static final String HOST_HTTPS = "https://api.service.example/";
}
