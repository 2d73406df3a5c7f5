package com.seldalor.cityzen;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.seldalor.cityzen";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String VERSION_NAME = "1.7.8";
   public static final int VERSION_CODE = 202112161;
}
