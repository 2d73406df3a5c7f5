/*
 * Application subclass that, when the process starts, sets up Facebook and Firebase analytics,
 * records the screen size, and publishes itself and its application context in static fields that
 * the other methods rely on. Every preference helper opens the same private SharedPreferences file
 * named by prefsAppKey and commits synchronously. A lazily built shared image loader shows images
 * either from a path relative to Configuration.BASE_URL or from a full URL. The static helpers
 * must not run before onCreate has set SContext and mFirebaseAnalytics.
 */
package com.seldalor.cityzen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.seldalor.cityzen.Activities.BaseActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.InstantCheckoutModels.AbacusResponse;
import com.seldalor.cityzen.Models.PendingDeeplink;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Locale;

public class CityzenApp extends Application {
   private static final String FIRSTRATESHOWNTIMEKEY = "firstrateShowntimeKey";
   private static final String LASTABACUSPAIDKEY = "lastAbacusPaid";
   private static final String LASTVERSIONKEY = "lastVersionCode";
   private static final String RATESHOWNKEY = "rateShownKey";
   public static Context SContext;
   private static DisplayImageOptions displayImageOptions;
   private static ImageLoader imageLoader;
   public static CityzenApp instance;
   public static FirebaseAnalytics mFirebaseAnalytics;
   public static PendingDeeplink pendingDeeplink;
   public static String prefsAppKey = "CITYZENAPP";
   public static int screenHeight;
   public static int screenWidth;
   /**
    * These four fields are kept only in memory and are never persisted, so they start as null or
    * false each time the process starts.
    */
   public BaseActivity currentActivity;
   public MainActivity currentMainActivity;
   private boolean isParked = false;
   private BaseActivity whoCallsPaymentActivity;

   public void onCreate() {
      super.onCreate();
      FacebookSdk.sdkInitialize(this.getApplicationContext());
      AppEventsLogger.activateApp(this);
      mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
      // The size is read once here from the default display and stored in the static screen
      // fields.
      Display display = ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      Point size = new Point();
      display.getSize(size);
      screenWidth = size.x;
      screenHeight = size.y;
      // This must come before saveVersionCode below, because that method opens preferences through
      // SContext and would throw a NullPointerException if SContext were still unset.
      SContext = this.getApplicationContext();
      instance = this;

      try {
         // The versionName is stored under the lastVersionCode key, not the numeric version code;
         // if the lookup fails, the error is only logged and the earlier stored value stays.
         this.saveVersionCode(this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

   }

   /**
    * This throws if it is called before onCreate has set mFirebaseAnalytics.
    */
   public static void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
      mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenClassOverride);
   }

   public static CityzenApp getInstance() {
      return instance;
   }

   /**
    * On the first call it builds and initializes the global ImageLoader with memory and disk
    * caching and 13 percent of memory for its cache; later calls reuse it. It needs SContext, so
    * call it only after onCreate.
    */
   public static ImageLoader getImageLoader() {
      if (imageLoader == null) {
         displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
         ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(SContext)
               .memoryCacheSizePercentage(13).defaultDisplayImageOptions(displayImageOptions).build();
         ImageLoader.getInstance().init(configuration);
         imageLoader = ImageLoader.getInstance();
      }
      return imageLoader;
   }

   /**
    * Returns false both when there is no active network and when one exists but is not connected.
    */
   public boolean isNetworkAvailable() {
      NetworkInfo activeNetworkInfo = ((ConnectivityManager)SContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      return activeNetworkInfo != null && activeNetworkInfo.isConnected();
   }

   // Relative path, resolved against the configured server base URL
   public void loadImage(View view, String path) {
      // The view must be an ImageView, or the cast throws a ClassCastException; the path is joined
      // with no separator added, so a path of /a.png gives BASE_URL followed directly by /a.png.
      getImageLoader().displayImage(Configuration.BASE_URL + path, (ImageView)view);
   }

   public void loadImageExactUrl(View view, String url) {
      getImageLoader().displayImage(url, (ImageView)view);
   }

   public BaseActivity getCurrentActivity() {
      return this.currentActivity;
   }

   public MainActivity getCurrentMainActivity() {
      return this.currentMainActivity;
   }

   public Locale getCurrentLocale() {
      return this.getResources().getConfiguration().locale;
   }

   /**
    * Returns null when nothing has been saved, because Gson parses the empty default string to
    * null.
    */
   public AbacusResponse getLastAbacusPaidFromPrefs() {
      String json = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).getString(LASTABACUSPAIDKEY, "");
      return (new Gson()).fromJson(json, AbacusResponse.class);
   }

   public boolean getIsParked() {
      return this.isParked;
   }

   public BaseActivity getWhoCallsPaymentActivity() {
      return this.whoCallsPaymentActivity;
   }

   /**
    * Returns true once more than 1,200,000 ms (20 minutes) have passed since set20MinutesToLeave;
    * with no saved time, or after reset20minutesToLeave, the stored 0 makes it true.
    */
   public boolean get20minutesToLeaveHasPassed() {
      long savedTime = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).getLong("20minutes", 0L);
      return System.currentTimeMillis() - savedTime > 1200000L;
   }

   public boolean hasPressedThepayHereBadge() {
      return SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).getBoolean("badgepaypressed", false);
   }

   public void setPressedThepayHereBadge() {
      SharedPreferences.Editor editor = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).edit();
      editor.putBoolean("badgepaypressed", true);
      editor.commit();
   }

   /**
    * Resets the count to 0 when more than 31,556,952,000 ms (365.2425 days) have passed since the
    * first showing was recorded; with no recorded time, the default of 0 triggers that reset.
    */
   public int getTimeShownThisYear() {
      SharedPreferences prefs = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE);
      int timesShown = prefs.getInt(RATESHOWNKEY, 0);
      if (System.currentTimeMillis() - prefs.getLong(FIRSTRATESHOWNTIMEKEY, 0L) > 31556952000L) {
         this.setTimeShownThisYear(0);
         return 0;
      } else {
         return timesShown;
      }
   }

   /**
    * Returns the version name that onCreate saved, or 1.1.2 when nothing is stored.
    */
   public String getVersionCode() {
      return SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).getString(LASTVERSIONKEY, "1.1.2");
   }

   public void reset20minutesToLeave() {
      SharedPreferences.Editor editor = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).edit();
      editor.putLong("20minutes", 0L);
      editor.commit();
   }

   public void saveLastAbacusPaidAtPrefs(AbacusResponse response) {
      SharedPreferences.Editor editor = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).edit();
      editor.putString(LASTABACUSPAIDKEY, (new Gson()).toJson(response));
      editor.commit();
   }

   public void saveVersionCode(String versionName) {
      SharedPreferences.Editor editor = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).edit();
      editor.putString(LASTVERSIONKEY, versionName);
      editor.commit();
   }

   /**
    * Stamps the current time for get20minutesToLeaveHasPassed and, when UserManager holds a last
    * abacus response, saves it so that getLastAbacusPaidFromPrefs can return it later.
    */
   public void set20MinutesToLeave() {
      SharedPreferences.Editor editor = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).edit();
      editor.putLong("20minutes", System.currentTimeMillis());
      editor.commit();
      if (UserManager.getInstance().lastAbacusResponse() != null) {
         this.saveLastAbacusPaidAtPrefs(UserManager.getInstance().lastAbacusResponse());
      }

   }

   public void setCurrentActivity(BaseActivity currentActivity) {
      this.currentActivity = currentActivity;
   }

   public void setCurrentMainActivity(MainActivity currentMainActivity) {
      this.currentMainActivity = currentMainActivity;
   }

   public void setParked(boolean isParked) {
      this.isParked = isParked;
   }

   // -1 marks rating as permanently dismissed by pushing the timestamp far into the future
   public void setTimeShownThisYear(int timesShown) {
      SharedPreferences.Editor editor = SContext.getSharedPreferences(prefsAppKey, Context.MODE_PRIVATE).edit();
      editor.putInt(RATESHOWNKEY, timesShown);
      // A count of 1 starts the yearly window that getTimeShownThisYear measures from.
      if (timesShown == 1) {
         editor.putLong(FIRSTRATESHOWNTIMEKEY, System.currentTimeMillis());
      }

      if (timesShown == -1) {
         // With the start time doubled, the current time minus the start stays negative, so
         // getTimeShownThisYear keeps returning 3 instead of resetting.
         editor.putLong(FIRSTRATESHOWNTIMEKEY, System.currentTimeMillis() * 2L);
         editor.putInt(RATESHOWNKEY, 3);
      }

      editor.commit();
   }

   public void setWhoCallsPaymentActivity(BaseActivity whoCallsPaymentActivity) {
      this.whoCallsPaymentActivity = whoCallsPaymentActivity;
   }
}
