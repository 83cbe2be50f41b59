/*
 * Turns a response body into the target type in two passes: the text is first read as an
 * ErrorResponse, and a nonzero errorCode aborts with an ApiException carrying the raw text;
 * otherwise the same text is turned back into bytes and fed to the type's Gson adapter.
 */
package com.nordaria.pukangbao.net;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.net.exception.ApiException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

class PKResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    PKResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(@NonNull ResponseBody value) throws IOException {
        // A response body stream can be read only once, so the whole text is kept in a string and
        // reused for both parses.
        String body = value.string();
        ErrorResponse errorResponse = gson.fromJson(body, ErrorResponse.class);
        // A null result, which Gson gives for an empty body, or an errorCode of 0 lets conversion
        // go on.
        if (errorResponse != null && errorResponse.getErrorCode() != 0) {
            value.close();
            throw new ApiException(errorResponse.getErrorCode(), errorResponse.getErrorMessage(), body);
        }
        MediaType contentType = value.contentType();
        // Re-encodes with the content type's charset, or UTF-8 when the type or its charset is
        // absent.
        Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
        InputStream inputStream = new ByteArrayInputStream(body.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
