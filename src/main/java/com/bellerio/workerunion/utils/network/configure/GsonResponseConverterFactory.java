/*
 * Gives Retrofit converters that share one Gson: every response type goes to
 * GsonResponseBodyConverter, and every request body is sent as JSON.
 */
package com.bellerio.workerunion.utils.network.configure;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 描述：响应体交给GsonResponseBodyConverter统一检查code, 请求体转为json
 */
public class GsonResponseConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson = new Gson();

    public static GsonResponseConverterFactory create() {
        return new GsonResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so this factory claims every response type, and a converter factory
        // added after it is never asked.
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializes with the declared type, so generic parameters are kept, and sends the result
        // as UTF-8 JSON.
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
