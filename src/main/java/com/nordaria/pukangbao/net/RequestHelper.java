/*
 * Builds and caches Retrofit RequestService instances over OkHttp clients that differ in base URL,
 * timeout, converter and interceptors. The main, short-timeout and general services are created
 * lazily on first use and then reused. The JSON-only, simple and progress variants are rebuilt on
 * every call. Clients from getOkHttpClientBuilder add a persistent cookie jar and MyInterceptor,
 * which stamps device and version query parameters on each request; getGeneOkHttpClientBuilder
 * sets only timeouts. It also looks up persisted cookie values by name.
 */
package com.nordaria.pukangbao.net;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.nordaria.pukangbao.AppBootstrap;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.extra.interceptor.InterceptorProvider;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求管理类
 */
public class RequestHelper {

    private static final String TAG = "pukb";
    /**
     * Seconds, applied separately to connect, read and write. SHORT_TIME_OUT is for calls that
     * should fail fast.
     */
    private static final int TIME_OUT = 30;
    private static final int SHORT_TIME_OUT = 3;
    /**
     * Only this field is volatile, to match the double-checked locking in getRequestService; the
     * other two are built lazily without a lock.
     */
    private static volatile RequestService mRequestService;
    private static RequestService mShortRequestService; // 超时时间较短的请求
    private static RequestService mGeneRequestService;

    private RequestHelper() {

    }

    //********************************************************
    // RxJava 封装

    /**
     * 供RxJava调用
     * 返回RequestService实例
     */
    public static RequestService getRxRequest() {
        return getRequestService();
    }

    public static RequestService getRxRequest(Context context){
        return getRequestService();
    }


    /**
     * 超时时间较短的请求
     */
    public static RequestService getShortRequest() {
        // Same setup as getRequestService, with cookies and stamped parameters, but with a
        // three-second timeout for each phase.
        if (mShortRequestService == null) {
            Retrofit.Builder builder = new Retrofit.Builder();

            builder.baseUrl(UrlRemote.URL_HOME);
            builder.addConverterFactory(PKConverterFactory.create());
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            builder.client(getOkHttpClientBuilder(SHORT_TIME_OUT).build());
            mShortRequestService = builder.build().create(RequestService.class);
        }
        return mShortRequestService;
    }


    /**
     * 普通请求
     */
    public static RequestService getGeneRxRequest() {


        if (mGeneRequestService == null) {
            Retrofit.Builder builder = new Retrofit.Builder();

            // This client sets only timeouts, so these calls carry no persisted cookies and no
            // static query parameters.
            builder.baseUrl(AppBootstrap.onServer("http://test.partner.example/"));
            builder.addConverterFactory(PKConverterFactory.create());
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            builder.client(getGeneOkHttpClientBuilder(TIME_OUT).build());

            mGeneRequestService = builder.build().create(RequestService.class);

        }
        return mGeneRequestService;
    }

    //********************************************************
    // 获取 RequestService


    public static RequestService getRequestService() {
        // The outer check skips the lock once the service exists. The inner check stops two
        // threads that both saw null from building it twice. clearRequestService resets it, so the
        // next call rebuilds.
        if (mRequestService == null) {
            synchronized (RequestHelper.class) {
                if (mRequestService == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();

                    builder.baseUrl(UrlRemote.URL_HOME);
                    builder.addConverterFactory(PKConverterFactory.create());
                    builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
                    builder.client(getOkHttpClientBuilder(TIME_OUT).build());

                    mRequestService = builder.build().create(RequestService.class);
                }
            }
        }
        return mRequestService;
    }


    /**
     * 用不解析body,返回json,不进行业务处理
     */
    public static RequestService getRxRequestWithoutApiException() {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.baseUrl(UrlRemote.URL_HOME);
        // Bodies are mapped by plain Gson rather than by PKConverterFactory, and a new service is
        // built on every call.
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.client(getOkHttpClientBuilder(TIME_OUT).build());

        RequestService requestService = builder.build().create(RequestService.class);

        return requestService;
    }

    /**
     * 用不解析body,不添加转换器和适配器
     */
    public static RequestService getSimpleRequest(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires the base URL to end with '/'. With no converter or call adapter added,
        // methods used here can only return Call of ResponseBody or Void.
        builder.baseUrl(url);

        builder.client(getGeneOkHttpClientBuilder(TIME_OUT).build());

        RequestService requestService = builder.build().create(RequestService.class);

        return requestService;
    }


    //********************************************************
    // 获取 OkHttpClient

    public static OkHttpClient.Builder getOkHttpClientBuilder(int timeout) {
        // Interceptors run in the order added, so the logging and provider interceptors see the
        // URL after MyInterceptor has added its parameters. The cookie jar keeps cookies in
        // SharedPreferences, so a session survives app restarts.
        return RequestHelper.getGeneOkHttpClientBuilder(timeout)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(CoreUtil.getApp())))
                .addInterceptor(new MyInterceptor())
                .addInterceptor(getLoggingInterceptor())
                .addInterceptor(InterceptorProvider.getInstance().getInterceptor());
    }

    public static OkHttpClient.Builder getGeneOkHttpClientBuilder(int timeout){
        final OkHttpClient.Builder client = new OkHttpClient.Builder()

                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);

        return client;
    }

    public static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i(TAG, message);
            }
        });
        // At NONE the logger receives nothing; raising the level sends each line to Log.i under
        // TAG.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }


    public static String getPhoneModel(){
        return android.os.Build.MODEL;
    }

    public static String getOsVersion(){
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Only the main service is reset; the short and general services stay cached.
     */
    public static void clearRequestService(){
        mRequestService = null;
    }

    // 发送广播
    private static void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        // Sent system-wide, unlike PKSubscriber's local broadcasts, so LocalBroadcastManager
        // receivers do not get it.
        CoreUtil.getApp().sendBroadcast(intent);
    }

    /**
     *  增加默认参数，与URL一起提交到后台
     *      显式传递参数，以覆盖原先的参数。
     *
     */
    private static class MyInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            HttpUrl url;
            // setEncodedQueryParameter replaces every existing value for a name, so a caller's
            // staticTerminal=iOS becomes staticTerminal=Android. The values are passed in as
            // already-encoded text.
            url = chain.request().url()
                    .newBuilder()
                    .setEncodedQueryParameter("staticTerminal", "Android")
                    .setEncodedQueryParameter("staticVersion", AppConfig.VERSION_NAME)
                    .setEncodedQueryParameter("staticCid", AppConfig.getClientId())
                    .setEncodedQueryParameter("staticPhoneModel", RequestHelper.getPhoneModel())
                    .setEncodedQueryParameter("staticOsVersion", RequestHelper.getOsVersion())
                    .build();
            Request request;
            request = chain.request()
                    .newBuilder()
                    .url(url).build();

            // The failure is logged and rethrown unchanged, so it still reaches the caller, for
            // example a PKSubscriber's onError.
            try {
                Response response = chain.proceed(request);
                return response;

            } catch (Exception e) {
                PKLogUtil.e("RequestHelper", "pkb http request failed--> exception: " + e);
                throw e;
            }
        }
    }

    /**
     * 通用Cookie获取
     * @param context
     * @param name 请定义获取值的，属性名称
     */
    public static String getCookieWithKey(Context context, String name){
        String cookie = "";
        // A null context, a name that StringUtil.isNull rejects, or no matching cookie all give
        // the empty string.
        if(context == null || StringUtil.isNull(name)) return cookie;
        // Reads the SharedPreferences store that the persistent cookie jar writes, so it sees
        // cookies saved by clients from getOkHttpClientBuilder.
        List<Cookie> cookies = new SharedPrefsCookiePersistor(context).loadAll();
        for(int i = 0; i < cookies.size(); i++){
            Cookie item = cookies.get(i);
            if(item != null && name.equals(item.name())){
                // Takes the first match and stops. Since cookie starts empty, the result is that
                // cookie's value alone.
                cookie += item.value();
                break;
            }
        }
        return cookie;
    }

    /**
     * 获取进度监听的请求
     */
    public static RequestService getProgressRequest(Context context){
        //添加一个retorfit的一个拦截器,它会将结果再次包装成一个ProgressResponseBody
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Each body becomes a ProgressResponseBody with no listener, so progress
                        // is reported only as RxBus FileLoadingBean events. This client is built
                        // fresh on every call, with OkHttp's default timeouts, no cookie jar and
                        // no static parameters.
                        okhttp3.Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body()))
                                .build();
                    }
                })
                .build();

        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(AppBootstrap.onServer("http://192.168.8.154:8080/"));
        // No call adapter is added, so methods used through this service return Call rather than
        // Observable.
        retrofit.addConverterFactory(GsonConverterFactory.create());
        retrofit.client(client);
        return retrofit.build().create(RequestService.class);
    }
}
