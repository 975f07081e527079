/*
 * Supplies Retrofit with JSON converters for request and response bodies, all sharing one Gson
 * instance. For each body type Retrofit asks about, it looks up Gson's TypeAdapter for that exact
 * type and passes it, with the same Gson, to ApiGsonRequestBodyConverter for outgoing bodies or
 * ApiGsonResponseBodyConverter for incoming ones.
 */
package com.ralrira.kyunt.model.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * retrofit json转换工场类
 */
public class ApiGsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    private ApiGsonConverterFactory(Gson gson) {
        // Rejecting null here lets both converter methods use gson without checks.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    /**
     * Uses a Gson with default settings; create(Gson) takes a custom-configured one instead.
     */
    public static ApiGsonConverterFactory create() {
        return create(new Gson());
    }

    @SuppressWarnings("ConstantConditions") @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // TypeToken keeps generic arguments, so a List<Foo> parameter gets the adapter for
        // List<Foo>, not for raw List.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ApiGsonRequestBodyConverter<>(gson, adapter);
    }

    @SuppressWarnings("ConstantConditions") // Guarded by this class's constructor.
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ApiGsonResponseBodyConverter<>(gson, adapter);
    }

    public static ApiGsonConverterFactory create(Gson gson) {
        return new ApiGsonConverterFactory(gson);
    }
}
