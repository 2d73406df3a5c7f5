package com.seldalor.cityzen.Managers;

import android.os.Handler;
import android.os.Looper;

import com.seldalor.cityzen.Configuration;
import com.seldalor.cityzen.Interfaces.CityZenApi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Hands out the Retrofit proxy of CityZenApi. The proxy is rebuilt whenever Configuration.BASE_URL
 * has changed since the last build, so a custom server URL applies to the calls made after it.
 */
public class RequestManager {

    private static RequestManager instance;
    private CityZenApi cityzenApi;
    private String baseUrl;

    public static RequestManager getInstance() {
        if (instance == null)
            instance = new RequestManager();
        return instance;
    }

    /**
     * The scalars converter comes first so that Call<String> bodies arrive as raw text; every
     * other body type is parsed by Gson. Callbacks run on the main thread, as the screens expect.
     */
    public CityZenApi getCityzenApi() {
        // Rebuilds only when the URL differs from the last build, so an unchanged URL keeps the
        // same client and proxy.
        if (cityzenApi == null || !Configuration.BASE_URL.equals(baseUrl)) {
            baseUrl = Configuration.BASE_URL;
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // The log level is read only while building, so a later change to
            // Configuration.loglevel applies only after the next URL change.
            logging.setLevel(Configuration.loglevel);
            // Each rebuild makes a new OkHttpClient; calls from the previous proxy stay on the old
            // one.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
            // Retrofit requires the base URL to end in "/" and throws on build otherwise.
            cityzenApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CityZenApi.class);
        }
        return cityzenApi;
    }
}
