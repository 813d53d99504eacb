/*
 * Adds headers to each request this interceptor handles. On every call it reads the saved token
 * from the app's private tvsouApp preferences, appends a fixed Content-Type header, and, when the
 * token is non-empty, also adds it as a token header before handing the request on down the chain.
 */
package com.example.tvsou.API

import android.content.Context
import android.content.SharedPreferences
import com.example.tvsou.TVSOUApp
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SupportUploadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        //存取token
        val sp: SharedPreferences? = TVSOUApp.commonContext
            ?.getSharedPreferences(
                "tvsouApp",
                Context.MODE_PRIVATE
            )
        // A missing key gives the empty default, and a null context gives null; either way the
        // token header below is skipped.
        val token: String? = sp?.getString("token", "")
        val builder: Request.Builder? = chain.request().newBuilder()

        builder?.addHeader(
            "Content-Type",
            "application/x-www-form-urlencoded" +
                    "application/;charset=UTF-8," +
                    "json;charset=UTF-8," +
                    "multipart/form-data;" +
                    "application/octect-stream;"
        )
        val request: Request = builder?.build()!!

        var newBuilder: Request.Builder

        if (!token.isNullOrEmpty()) {
            //如果token不为空则在请求头中加入token认证信息
            newBuilder = request.newBuilder().addHeader("token", token)
            return chain.proceed(newBuilder.build())
        }

        return chain.proceed(request)
    }

}
