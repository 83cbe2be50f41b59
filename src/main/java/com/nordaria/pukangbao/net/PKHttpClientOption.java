/*
 * Describes how the shared HTTP client is set up: a subclass must supply the builder of
 * interceptors and cookie jar, while headers and query parameters default to null.
 */
package com.nordaria.pukangbao.net;

import androidx.annotation.Nullable;

import java.util.Map;

import okhttp3.Headers;

public abstract class PKHttpClientOption {
    /**
     * 自定义请求头
     */
    @Nullable
    public Headers headers() {
        return null;
    }

    /**
     * 添加query参数
     */
    @Nullable
    public Map<String, String> urlQueryParameter() {
        return null;
    }

    public abstract PKHttpClientOptionBuilder options();
}
