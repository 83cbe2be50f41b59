/*
 * Gives the app's own client settings: a cookie jar kept in SharedPreferences, two application
 * interceptors, and five query parameters naming the platform, app version, client id, device
 * model and OS version.
 */
package com.nordaria.pukangbao.net;

import android.os.Build;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.utils.CoreUtil;

import network.extra.interceptor.InterceptorProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public class PKHttpClientOptionImpl extends PKHttpClientOption {
    @Override
    public PKHttpClientOptionBuilder options() {
        // Each call builds a new builder, cookie jar and interceptor list rather than reusing
        // earlier ones.
        PKHttpClientOptionBuilder builder = new PKHttpClientOptionBuilder();
        builder.cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(CoreUtil.getApp()));

        List<Interceptor> interceptors = new ArrayList<>();
        // List order is fixed: the logging interceptor first, then the one taken from
        // InterceptorProvider.
        interceptors.add(RequestHelper.getLoggingInterceptor());

        InterceptorProvider todTeadInterceptor = InterceptorProvider.getInstance();
        interceptors.add(todTeadInterceptor.getInterceptor());
        builder.interceptors = interceptors;
        return builder;
    }

    @Override
    public Map<String, String> urlQueryParameter() {
        // A new map is built on every call, so values such as the client id are read afresh each
        // time.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("staticTerminal", "Android");
        parameter.put("staticVersion", AppConfig.VERSION_NAME);
        parameter.put("staticCid", AppConfig.getClientId());
        parameter.put("staticPhoneModel", android.os.Build.MODEL);
        parameter.put("staticOsVersion", Build.VERSION.RELEASE);
        return parameter;
    }
}
