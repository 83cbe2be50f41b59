/*
 * POST variant of BaseRequest whose body is the string returned by body(), sent with a UTF-8 JSON
 * media type. params() returns null, so only the option's query parameters reach the URL.
 */
package com.nordaria.pukangbao.net.request;

import com.nordaria.pukangbao.net.PKHttpClientOption;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 请求参数为json 的请求类型
 */
public abstract class JSONRequest<T> extends BaseRequest<T> {

    protected abstract String body();

    @Override
    protected Request build(PKHttpClientOption option) {
        return builder.post(buildBody()).build();
    }

    @Override
    protected RequestBody buildBody() {
        // A null body() becomes an empty string, so the POST always carries a body, even one of
        // length zero.
        return RequestBody.create(getMediaType(), body() == null ? "" : body());
    }

    /**
     * not support
     */
    @Override
    protected Headers buildHeader() {
        return null;
    }

    protected MediaType getMediaType() {
        return MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * not support
     */
    @Override
    protected Map<String, String> params() {
        return null;
    }
}
