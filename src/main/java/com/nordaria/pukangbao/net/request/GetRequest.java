/*
 * GET variant of BaseRequest: its query parameters are already in the URL set by buildRequest, so
 * it builds no body and no extra headers.
 */
package com.nordaria.pukangbao.net.request;

import com.nordaria.pukangbao.net.PKHttpClientOption;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * get 请求
 */
public abstract class GetRequest<T> extends BaseRequest<T> {

    @Override
    protected Request build(PKHttpClientOption option) {
        return builder.get().build();
    }

    @Override
    protected RequestBody buildBody() {
        return null;
    }

    @Override
    protected Headers buildHeader() {
        return null;
    }
}
