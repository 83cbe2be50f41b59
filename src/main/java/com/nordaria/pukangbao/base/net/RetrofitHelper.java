/*
 * Builds Retrofit clients for CommonService. Each getSimpleRequest call creates a new OkHttpClient
 * with 30-second timeouts and a new Retrofit instance. No converter factory is added, so service
 * methods return the raw ResponseBody.
 */
package com.nordaria.pukangbao.base.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 文件描述：网络请求辅助工具
 */
public class RetrofitHelper {
    /**
     * Retrofit requires a base URL ending in a slash, and app/android/app.apk is appended to it.
     */
    public static final String URL_DOWNLOAD_APK = "http://download.example/";

    //获取一个OkHttpClient构建器
    public static OkHttpClient.Builder getGeneOkHttpClientBuilder(int time) {
        // The same time value, in seconds, applies to the connect, read and write timeouts.
        return new OkHttpClient.Builder()
                .connectTimeout(time, TimeUnit.SECONDS)
                .readTimeout(time, TimeUnit.SECONDS)
                .writeTimeout(time, TimeUnit.SECONDS);

    }

    private static final int TIME_OUT = 30;//单位秒

    //普通请求
    public static CommonService getSimpleRequest(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getGeneOkHttpClientBuilder(TIME_OUT).build())
                .build()
                .create(CommonService.class);
    }
}
