package com.mc.mastercoachclient;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mc.mastercoachclient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 64;
  public static final String VERSION_NAME = "2.0.2";
  public static final String HOST = "https://portal.example";// host of server
  public static final String HOST_CHAT = "https://chat.portal.example";
  public static final String host_production = "https://portal.example";
  public static final String host_chat_production = "https://chat.portal.example";
}
