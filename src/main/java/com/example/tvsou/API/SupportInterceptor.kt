/*
 * Adds a JSON Content-Type header to each request sent through RetrofitService.api. It also
 * attaches a stored login token from the "tvsouApp" preferences as a "token" header.
 */
package com.example.tvsou.API

import android.content.Context
import com.example.tvsou.TVSOUApp
import okhttp3.Interceptor
import okhttp3.Response

class SupportInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 在发送请求前给请求添加 token 标识符
        val token = TVSOUApp.commonContext?.getSharedPreferences("tvsouApp", Context.MODE_PRIVATE)?.getString("token", "")
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .addHeader("Content-Type", "application/json")
        var request = requestBuilder.build()

        // If commonContext is null or no token is saved, token is null or empty and the request
        // goes out without it.
        if (!token.isNullOrEmpty()) {
            val newRequestBuilder = request.newBuilder()
                .addHeader("token", token)
            request = newRequestBuilder.build()
        }
        return chain.proceed(request)
    }
}
