/*
 * Static settings assigned in a static initializer: the server base URL, an HTTP logging level of
 * NONE, and a CustomUrl flag set to false.
 */
package com.seldalor.cityzen;

import okhttp3.logging.HttpLoggingInterceptor;

public class Configuration {
   public static String BASE_URL;
   public static Boolean CustomUrl;
   public static HttpLoggingInterceptor.Level loglevel;

   static {
      BASE_URL = "https://app-backend.example";
      loglevel = HttpLoggingInterceptor.Level.NONE;
      CustomUrl = false;
   }
}
