/*
 * Builds one Retrofit instance on the first getInstance call, combining an OkHttp client, a Gson
 * JSON converter and an RxJava call adapter. getApiService hands out ApiService implementations
 * bound to that instance.
 */
package com.velrono.administrator.vip.api;

import com.velrono.administrator.vip.utils.AppContext;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit管理类
 */
public class RetrofitManager {

    private static RetrofitManager instance = null;

    /**
     * build() snapshots this configuration, so changes made to the builder afterwards never reach
     * the client.
     */
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().create());
    private Retrofit retrofit = null;

    private RetrofitManager() {
        init();
    }

    public static RetrofitManager getInstance() {
        if (null == instance)
            instance = new RetrofitManager();
        return instance;
    }

    private void init() {
        buildRetrofit();
    }

    private void buildRetrofit() {
        clientBuilder.retryOnConnectionFailure(true);
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        // The base URL is read only once, here, so later changes to AppContext.apiBaseUrl are not
        // seen.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppContext.apiBaseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    public ApiService getApiService() {
        // Creates a new proxy on each call, but every proxy shares the one client and base URL.
        return retrofit.create(ApiService.class);
    }
}
