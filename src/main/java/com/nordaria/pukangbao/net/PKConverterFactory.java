/*
 * Supplies Retrofit with Gson-backed converters in both directions: for any request or response
 * type it asks Gson for a TypeAdapter and wraps it in the PK request or response converter, both
 * sharing this factory's Gson instance.
 */
package com.nordaria.pukangbao.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PKConverterFactory extends Converter.Factory {
    private final Gson gson;

    @SuppressWarnings("ConstantConditions") // Guarding public API nullability.
    public static PKConverterFactory create() {
        return create(new Gson());
    }

    @SuppressWarnings("ConstantConditions") // Guarding public API nullability.
    public static PKConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new PKConverterFactory(gson);
    }

    /**
     * Private, so instances come only from the create methods, which reject a null Gson with a
     * NullPointerException.
     */
    private PKConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new PKRequestBodyConverter<>(gson, adapter);
    }

    /**
     * Annotations are ignored and a converter comes back for every type, so Retrofit, which uses
     * the first factory that returns a non-null converter, never reaches a factory added after
     * this one for response bodies.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new PKResponseBodyConverter<>(gson, adapter);
    }
}
