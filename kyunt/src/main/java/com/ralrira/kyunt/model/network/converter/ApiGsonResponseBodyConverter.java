/*
 * Parses a response body into the target type after checking its status code. The body is read to
 * a String once, parsed as ApiResponseStatus to look at code, then turned back into bytes for the
 * type adapter. Code 00_00_04 or 00_01_00 calls ActivityStackManager's finishActivity with
 * LoginActivity and shows a toast, and parsing then goes on as usual.
 */
package com.ralrira.kyunt.model.network.converter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.ralrira.kyunt.view.activity.LoginActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import manager.ActivityStackManager;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import retrofit2.Converter;

import util.ToastUtils;

public class ApiGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public ApiGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(@NonNull ResponseBody value) throws IOException {
        // string() consumes the body, so the text is kept here for both the status parse and the
        // adapter read.
        String response = value.string();
        // 解析Gson 为自定义
        ApiResponseStatus status = gson.fromJson(response, ApiResponseStatus.class);
        if(status != null && "00_00_04".equals(status.getResponseCode())){
            ActivityStackManager.getInstance().finishActivity(LoginActivity.class);
            ToastUtils.show("您的账号已失效,重新登录");
        }
        if (status != null && "00_01_00".equals(status.getResponseCode())){
            ActivityStackManager.getInstance().finishActivity(LoginActivity.class);
            ToastUtils.show("APP版本过低,请升级使用");
        }
        MediaType mediaType = value.contentType();
        // Takes the charset from Content-Type, falling back to UTF-8 when there is no header or it
        // has no charset parameter.
        Charset charset = mediaType != null ? mediaType.charset(UTF_8) : UTF_8;
        InputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Runs whether the adapter returns or throws.
            value.close();
        }
    }

}
