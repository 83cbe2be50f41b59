/*
 * Runs JSON HTTP calls over one shared OkHttpClient, either blocking through execute or in the
 * background through schedule. init stores the option object that each BaseRequest uses to build
 * its Request, and that option also supplies the cookie jar and interceptors. The client is built
 * lazily on the first call and then reused, so init must run before the first request for those
 * settings to apply. A call succeeds only with status 200 and a body that parses as a JSON object;
 * any other status becomes a PKHttpException carrying that code.
 */
package com.nordaria.pukangbao.net.core;

import android.util.Log;

import com.nordaria.pukangbao.net.PKHttpClientOption;
import com.nordaria.pukangbao.net.PKHttpClientOptionBuilder;
import com.nordaria.pukangbao.net.exception.PKHttpException;
import com.nordaria.pukangbao.net.request.BaseRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class OkHttpClientImpl {

    private static final String TAG = "OkHttpClientImpl-ywq";

    private static OkHttpClientImpl instance;

    private PKHttpClientOption mClientOption;

    private OkHttpClient mClient;

    private OkHttpClientImpl() {
    }

    private OkHttpClient buildClient() {
        // Built once and cached: later calls to init change the option passed to buildRequest, but
        // not the cookie jar, interceptors or 30-second connect, read and write timeouts already
        // in mClient.
        if (mClient == null) {
            OkHttpClient.Builder builder =
                    new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS);
            if (mClientOption != null && mClientOption.options() != null) {
                builder = buildClientOption(builder, mClientOption.options());
            }
            mClient = builder.build();
        }
        return mClient;
    }

    private OkHttpClient.Builder buildClientOption(OkHttpClient.Builder builder, PKHttpClientOptionBuilder option) {
        if (option == null) {
            return builder;
        }
        if (option.cookieJar != null) {
            builder.cookieJar(option.cookieJar);
        }
        if (option.interceptors != null && !option.interceptors.isEmpty()) {
            for (Interceptor interceptor : option.interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (option.networkInterceptors != null && !option.networkInterceptors.isEmpty()) {
            for (Interceptor interceptor : option.networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
        }
        return builder;
    }

    public static OkHttpClientImpl get() {
        if (instance == null) {
            instance = new OkHttpClientImpl();
        }
        return instance;
    }

    public void init(PKHttpClientOption pkClientOption) {
        mClientOption = pkClientOption;
    }

    /**
     * 同步网络请求
     */
    public <T> JSONObject execute(BaseRequest<T> baseRequest) throws JSONException {
        Request request = baseRequest.buildRequest(mClientOption);
        Response response = null;
        try {
            response = buildClient().newCall(request).execute();
            // The body is read before the status check, so it is consumed for every status; a 200
            // whose body is not a JSON object makes the JSONObject constructor throw JSONException
            // to the caller.
            String rspStr = response.body().string();
            if (response.code() == 200) {
                return new JSONObject(rspStr);
            } else {
                String errMsg = "http code:" + response.code() + " message:" + response.message();
                // PKHttpException is thrown without being declared, so it is unchecked; e.g. a 404
                // reaches the caller with code 404 and the message "http code:404 message:"
                // followed by the status text.
                throw new PKHttpException(response.code(), errMsg);
            }
        } catch (IOException e) {
            // Network failures such as timeouts carry code -1, which keeps them apart from real
            // HTTP status codes.
            throw new PKHttpException(-1, e.getMessage());
        }
    }

    /**
     * 异步网络请求
     */
    public <T> void schedule(final BaseRequest<T> baseRequest) {
        // The value is emitted on the main thread, both map steps then run on the io scheduler,
        // and the result or error goes back on the main thread to baseRequest, which is the
        // subscriber.
        Observable.just(baseRequest)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<BaseRequest<T>, Request>() {
                    @Override
                    public Request call(BaseRequest<T> request) {
                        Log.d(TAG, "---------build request-------");
                        try {
                            return request.buildRequest(mClientOption);
                        } catch (Exception e) {
                            Log.e(TAG, "build request error: " + e.getMessage());
                            // Rethrowing lets RxJava route the failure to baseRequest's onError,
                            // so the network step never runs for a request that could not be
                            // built.
                            throw new RuntimeException(e);
                        }
                    }
                })
                .map(new Func1<Request, JSONObject>() {
                    @Override
                    public JSONObject call(Request request) {
                        Log.d(TAG, "---------start call-------");
                        try {
                            Response response = buildClient().newCall(request).execute();
                            String rspStr = response.body().string();
                            if (response.code() == 200) {
                                return new JSONObject(rspStr);
                            } else {
                                String errMsg = "http code:" + response.code() + ", message:" + response.message();
                                // The catch below does not catch this, so onError receives the
                                // PKHttpException itself, while IOException and JSONException
                                // reach it wrapped in a RuntimeException.
                                throw new PKHttpException(response.code(), errMsg);
                            }
                        } catch (IOException | JSONException e) {
                            Log.e(TAG, "call error: " + e.getMessage());
                            throw new RuntimeException(e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRequest);
    }
}
