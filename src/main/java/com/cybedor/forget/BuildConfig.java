package com.cybedor.forget;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cybedor.forget";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10047;
  public static final String VERSION_NAME = "1.0.47";
}
