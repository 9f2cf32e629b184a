package com.xiaozhou.gremorelib.respository;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the library's Retrofit holder: one Retrofit with Gson per base URL, whose callbacks
 * run on the main thread as on a phone. The setting "api.base.url" (a system property), when set,
 * replaces every base URL, so that a run or a test points the app at a server on this machine.
 */
public class RetrofitManager {
    private static final Map<String, RetrofitManager> INSTANCES = new HashMap<>();
    private final Retrofit retrofit;

    private RetrofitManager(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }

    public static synchronized RetrofitManager getInstance(String baseUrl) {
        String url = System.getProperty("api.base.url", baseUrl).trim();
        RetrofitManager manager = INSTANCES.get(url);
        if (manager == null) {
            manager = new RetrofitManager(url);
            INSTANCES.put(url, manager);
        }
        return manager;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
