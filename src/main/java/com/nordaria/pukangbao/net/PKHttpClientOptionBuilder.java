/*
 * Plain holder of client settings; a field left null, as PKHttpClientOptionImpl leaves
 * networkInterceptors, stays unset.
 */
package com.nordaria.pukangbao.net;

import java.util.List;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

public class PKHttpClientOptionBuilder {
    public List<Interceptor> interceptors;
    public List<Interceptor> networkInterceptors;
    public CookieJar cookieJar;
}
