/*
 * Builds one shared OkHttp client and Retrofit service the first time this object is accessed.
 * Each call through the service passes the logging interceptor, then the header interceptor, and
 * its bodies are converted by the custom Gson factory.
 */
package com.ralrira.kyunt.model.network

import com.ralrira.kyunt.model.network.converter.ApiGsonConverterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

object ApiHelper {

    lateinit var client: OkHttpClient
    lateinit var apiService: NetWorkService

    init {
        //初始化日志拦截器
        //使用拦截器对request，response进行统一处理
        val logInterceptor = HttpLoggingInterceptor().apply {
            // NONE makes the logging interceptor record nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }

        client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logInterceptor)
            .addInterceptor(ConsumerInterceptor())
            .build()

        // A "kyunt.baseUrl" system property, when set, replaces the default base URL; Retrofit
        // rejects a base URL that does not end with a slash.
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("kyunt.baseUrl") ?: "https://app.exampleco.example/")
            .client(client)
            .addConverterFactory(ApiGsonConverterFactory.create())
            .build()

        apiService = retrofit.create(NetWorkService::class.java)
    }


}
