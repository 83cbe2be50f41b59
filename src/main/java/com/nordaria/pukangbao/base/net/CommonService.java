/*
 * Retrofit API with a single streaming GET that fetches the app installer, resolved against the
 * caller's base URL.
 */
package com.nordaria.pukangbao.base.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;

public interface CommonService {

    /**
     * 下载新版安装包文件
     */
    @Streaming
    @GET("app/android/app.apk")
    Call<ResponseBody> downloadApk();
}
