package network.extra.interceptor;

import okhttp3.Interceptor;

/**
 * Stand-in for an unnamed network-debugging library (also seen obfuscated as d.a.a.a): a singleton
 * handing out one OkHttp interceptor. The tool itself isn't here, so the interceptor passes each
 * request on unchanged.
 */
public class InterceptorProvider {
    private static final InterceptorProvider INSTANCE = new InterceptorProvider();
    private final Interceptor interceptor = chain -> chain.proceed(chain.request());

    public static InterceptorProvider getInstance() {
        return INSTANCE;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }
}
