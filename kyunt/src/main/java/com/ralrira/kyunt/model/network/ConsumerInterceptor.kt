/*
 * Adds fixed version and User-Agent headers, plus optional auth headers taken from Constant, to
 * every outgoing request before passing it down the chain.
 */
package com.ralrira.kyunt.model.network

import com.ralrira.kyunt.model.Constant

import okhttp3.Interceptor
import okhttp3.Response

class ConsumerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 获取request的创建者builder
        val builder = request.newBuilder()
        builder.addHeader("version", "2.3.3")
        builder.addHeader("app-version", "26")
        // 如果有header的内容需要添加，都这边继续添加
        builder.removeHeader("User-Agent")
            .addHeader("User-Agent", "Android-exampleco/2.3.3")

        // Constant is read again on each request, so these headers are sent only while the
        // matching value is non-empty.
        if (!Constant.token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer ${Constant.token}")
        }
        if (!Constant.headSecret.isNullOrEmpty()) {
            builder. addHeader("X-Approve",Constant.headSecret)
        }

        return chain.proceed(builder.build())
    }
}
