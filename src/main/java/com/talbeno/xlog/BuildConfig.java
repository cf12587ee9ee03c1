package com.talbeno.xlog;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.talbeno.xlog";
  public static final String BUILD_TYPE = "release";
}
